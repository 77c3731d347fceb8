/*
 * Holds the image remix home screen's state and turns each incoming HomeEventPayload into either a
 * one-shot HomeEvent on the events flow or a direct change to a Compose state. Screen flags live
 * in uiState, the decoded remix modes in homeState, and the advanced-settings sheet with its
 * pinned controls in advancedSettings. Pins are read from AppSettings at construction, and a
 * changed pin is written back before the new sheet state replaces the old one.
 */
package com.renlalio.presentation.image.screens.home

import app.core.ActivityHolder
import app.core.AdsManager
import app.core.ServiceHolder
import analytics.AnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import net.brimeza.SubscriptionListener
import ad.webview.FrameUtils
import app.dialog.HintPageList
import app.drasaria.ClearImages
import app.drasaria.Dismiss
import app.drasaria.HomeEvent
import app.drasaria.HomeEventPayload
import app.drasaria.DrasaRiaUiState
import app.drasaria.NavigateBack
import app.drasaria.Refresh
import app.drasaria.ShowDialog
import app.drasaria.ShowMessageEvent
import app.drasaria.ToggleNegativePromptSwitch
import app.drasaria.ToggleAdvancedSettingsBS
import app.drasaria.ToggleModelsBottomSheet
import app.drasaria.ToggleStylesBottomSheet
import app.drasaria.UpdateAdvancedSettingsState
import app.drasaria.UpgradeToPremium
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import app.logging.LogForest
import app.logging.LogTree
import app.progress.NoDialog
import app.remix.RemixModesModel
import controls.ControlsState
import app.advancedsettings.UiState
import app.settings2.AppSettings
import analytics2.AnalyticsEvent

class DrasaRiaHomeViewModel(
    @JvmField val applovinManager: ActivityHolder,
    @JvmField val googleManager: AdsManager,
    @JvmField val facebookNetworkManager: ServiceHolder,
    val subscriptionListener: SubscriptionListener,
    private val analytics: AnalyticsTracker,
    json: Json,
    private val pref: AppSettings,
) : ViewModel() {

    // event flow
    private val _events = MutableSharedFlow<HomeEvent>()
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and an emit
     * with collectors suspends until they take it; that is why every emit below runs in its own
     * viewModelScope coroutine.
     */
    val events = _events

    // home screen states
    val uiState = mutableStateOf(DrasaRiaUiState(NoDialog, false, false, false))
    val homeState = mutableStateOf(HintPageList())

    // bottom sheet states
    private val _advancedSettings = mutableStateOf(
        UiState(
            false,
            false,
            controls = ControlsState(
                negativePromptVisible = pref.getPinnedValue("image remix", "ir negative prompt")!!,
                imageStrengthVisible = pref.getPinnedValue("image remix", "ir strength")!!,
                cfgVisible = pref.getPinnedValue("image remix", "ir cfg")!!,
                seedVisible = pref.getPinnedValue("image remix", "ir seed")!!
            )
        )
    )
    /**
     * Each pin in the backing state comes from getPinnedValue forced non-null, so a missing stored
     * value throws while the view model is being built.
     */
    val advancedSettings = _advancedSettings

    fun onEvent(event: HomeEventPayload) {
        when (event) {
            Dismiss.instance -> {
                viewModelScope.launch {
                    _events.emit(HomeEvent.Dismiss)
                }
            }

            Refresh.instance -> {
                viewModelScope.launch {
                    _events.emit(HomeEvent.Refresh)
                }

            }

            NavigateBack.instance -> {
                viewModelScope.launch {
                    _events.emit(HomeEvent.NavigateBack)
                }
            }

            ClearImages.instance -> {
                viewModelScope.launch {
                    _events.emit(HomeEvent.ClearImages)
                }
            }

            UpgradeToPremium -> {
                viewModelScope.launch {
                    _events.emit(HomeEvent.UpgradeToPremium)
                }
            }

            is ShowDialog -> {
                // The trailing number marks which fields keep their current values: 14 is binary
                // 1110, so fields two to four are kept and only the dialog becomes
                // event.errorDialogs.
                uiState.value = DrasaRiaUiState.`copy$default`(currentState(), event.errorDialogs, false, false, false, 14)
            }

            is ShowMessageEvent -> {
                analytics.onEvent(AnalyticsEvent(null, event.eventName))
            }

            is ToggleNegativePromptSwitch -> {
                // 13 is binary 1101, so only the second field changes, and always to true; this
                // action never switches it back off.
                uiState.value = DrasaRiaUiState.`copy$default`(currentState(), null, true, false, false, 13)
            }

            is ToggleAdvancedSettingsBS -> {
                _advancedSettings.value = _advancedSettings.value.copy(showBottomSheet = event.toggled)
            }

            is UpdateAdvancedSettingsState -> {
                // persist the pin that was changed
                val negativePrompt = event.state.controls
                // Compares against the state still held, so it must run before the assignment
                // below. Only the first differing pin, in the order negative prompt, strength,
                // cfg, seed, is written: if strength and seed both changed, only "ir strength" is
                // passed on. If none differs, nothing is written but the state is still replaced.
                if (negativePrompt.negativePromptVisible != _advancedSettings.value.controls.negativePromptVisible) {
                    pref.setPinnedValue("image remix", "ir negative prompt")
                } else if (negativePrompt.imageStrengthVisible != _advancedSettings.value.controls.imageStrengthVisible) {
                    pref.setPinnedValue("image remix", "ir strength")
                } else if (negativePrompt.cfgVisible != _advancedSettings.value.controls.cfgVisible) {
                    pref.setPinnedValue("image remix", "ir cfg")
                } else if (negativePrompt.seedVisible != _advancedSettings.value.controls.seedVisible) {
                    pref.setPinnedValue("image remix", "ir seed")
                }
                _advancedSettings.value = event.state
            }

            is ToggleModelsBottomSheet -> {
                LogTree.e("ToggleModelsBottomSheet")
                LogTree.clearForest()
               // 7 is binary 0111, so the first three fields are kept and only the fourth takes
               // event.show.
               uiState.value = DrasaRiaUiState.`copy$default`(currentState(), null, false, false, event.show, 7)
            }
            is ToggleStylesBottomSheet -> {
                // 11 is binary 1011, so only the third field takes event.show.
                uiState.value = DrasaRiaUiState.`copy$default`(currentState(), null, false, event.show, false, 11)
            }
        }

    }

    fun currentState(): DrasaRiaUiState {
        return uiState.value
    }

    /**
     * Runs after the property initializers above, so homeState already holds its default when the
     * decoded modes are copied in. A malformed or mismatched JSON string makes decodeFromString
     * throw, which fails construction.
     */
    init {
        // load remix modes
        val remixModesJson = FrameUtils.getInstance().getString("Image_Remix_Modes")
        val remixModesModel = json.decodeFromString(RemixModesModel.serializer(),remixModesJson)
        homeState.value = homeState.value.copy(remixModelsData = remixModesModel)
    }
}
