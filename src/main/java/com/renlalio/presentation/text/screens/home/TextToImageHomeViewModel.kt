/*
 * Holds the text-to-image home screen's state and maps each HomeAction either to a direct change
 * of Compose or StateFlow state or to a HomeEvent emitted on a shared flow for the screen to
 * collect. Construction starts work on viewModelScope: a subscription refresh, the geniePromotion
 * call, HomeStateUpdater when a config provider was given, and GeniePromotionChecker on the
 * Default dispatcher. It also builds the prompt-history hint pages into homeState.
 * Advanced-settings pins are read from AppSettings at construction, and a changed pin is written
 * back before the new state replaces the old.
 */
package com.renlalio.presentation.text.screens.home

import app.core.ActivityHolder
import app.core.AdsManager
import app.core.ServiceHolder
import core.HomeUiState as AdvancedSettingsState
import core.PinnedItems
import app.imagegen.PremiumFeatures
import analytics.AnalyticsTracker
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import net.brimeza.SubscriptionListener
import com.bumptech.glide.e_2
import app.dialog.HintPageList
import app.config.ConfigValueProvider
import app.texttoimage.home.GeniePromotionChecker
import app.prompt.model.HintDialogModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dialog.DialogType
import app.settings2.AppSettings
import text.StringResource
import app.texttoimage.home.ChangeCfgStrength
import app.texttoimage.home.GenerateImage
import app.texttoimage.home.HomeAction
import app.texttoimage.home.HomeEvent
import app.texttoimage.home.HomeViewState
import app.texttoimage.home.HomeStateUpdater
import app.texttoimage.home.SendAnalyticsEvent
import app.texttoimage.home.ResetAdvancedSettings
import app.texttoimage.home.SeedUpdated
import app.texttoimage.home.ShowDialog
import app.texttoimage.home.TextToImageUiState
import app.texttoimage.home.copy
import app.texttoimage.home.ToggleNegativePromptSwitch
import app.texttoimage.home.ToggleAdvancedSettingsBS
import app.texttoimage.home.ToggleModelsBottomSheet
import app.texttoimage.home.TogglePrivacyDialog
import app.texttoimage.home.ToggleStylesBottomSheet
import app.texttoimage.home.UpdateAdvancedSettingsState
import app.texttoimage.home.UpdateSteps
import analytics2.AnalyticsEvent

class TextToImageHomeViewModel(
    @JvmField val applovinManager: ActivityHolder,
    private val prefs: AppSettings,
    @JvmField val googleManager: AdsManager,
    @JvmField val facebookNetworkManager: ServiceHolder,
    val subscriptionListener: SubscriptionListener,
    private val analytics: AnalyticsTracker,
    val pref: AppSettings,
    val savedStateHandle: SavedStateHandle,
    val geniePromotion: suspend () -> Any?,
    private val configValueProvider: (suspend () -> Any)?,
) : ViewModel() {
    private val _events = MutableSharedFlow<HomeEvent>()
    /**
     * With no replay or buffer, an emit while nothing collects is lost, and with collectors it
     * suspends until they take it, so each emit below is launched in viewModelScope.
     */
    val events = _events
    /** The same events, under the names the home's load and collector steps read them by. */
    val uiEvents get() = _events
    val eventChannel get() = _events

    val uiState: MutableState<TextToImageUiState> = mutableStateOf(
        TextToImageUiState(DialogType, false, false, false, PremiumFeatures())
    )

    val homeState = mutableStateOf(HintPageList())

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading

    private val _viewState = MutableStateFlow(HomeViewState(false))
    val viewState = _viewState

    private val _advancedSettings: MutableState<AdvancedSettingsState> = mutableStateOf(
        AdvancedSettingsState(
            false,
            PinnedItems(
                isNegativePromptPinned = pref.getPinnedValue("text to image", "ttm negative prompt")!!,
                isAspectRatioPinned = pref.getPinnedValue("text to image", "ttm aspect ratio")!!,
                isSeedPinned = pref.getPinnedValue("text to image", "ttm seed")!!,
                isCfgPinned = pref.getPinnedValue("text to image", "ttm cfg")!!
            )
        )
    )
    /**
     * Each pin in the backing state comes from getPinnedValue forced non-null, so a missing stored
     * value throws during construction.
     */
    val advancedSettings = _advancedSettings

    /**
     * update applies the copy atomically, so concurrent callers cannot overwrite each other's
     * change to isVisible.
     */
    fun updateViewState(isVisible: Boolean) {
        _viewState.update { it.copy(isVisible = isVisible) }
    }

    /** Shows or hides the cross-promotion sheet. */
    fun setFlag(flag: Boolean) = updateViewState(flag)

    //home event handlers
    fun onEvent(event: HomeAction) {
        when (event) {
            // Matched by equality rather than type; HomeEvent.NavigateBack is itself a HomeAction
            // and is forwarded unchanged.
            HomeEvent.NavigateBack -> {
                viewModelScope.launch {
                    _events.emit(HomeEvent.NavigateBack)
                }
            }

            is UpdateAdvancedSettingsState -> {
                // persist the pin that was changed
                val negativePrompt = event.state.pinnedItems
                // Compared against the state still held, so it must run before the assignment
                // below. Only the first differing pin, in the order negative prompt, aspect ratio,
                // seed, cfg, is written: if aspect ratio and cfg both changed, only "ttm aspect
                // ratio" is passed on. The new state replaces the old even when no pin changed.
                if (negativePrompt.isNegativePromptPinned != _advancedSettings.value.pinnedItems.isNegativePromptPinned) {
                    pref.setPinnedValue("text to image", "ttm negative prompt")
                } else if (negativePrompt.isAspectRatioPinned != _advancedSettings.value.pinnedItems.isAspectRatioPinned) {
                    pref.setPinnedValue("text to image", "ttm aspect ratio")
                } else if (negativePrompt.isSeedPinned != _advancedSettings.value.pinnedItems.isSeedPinned) {
                    pref.setPinnedValue("text to image", "ttm seed")
                } else if (negativePrompt.isCfgPinned != _advancedSettings.value.pinnedItems.isCfgPinned) {
                    pref.setPinnedValue("text to image", "ttm cfg")
                }
                _advancedSettings.value = event.state
            }

            is SendAnalyticsEvent -> {
                analytics.track(AnalyticsEvent(null, event.eventName))
            }

            is ShowDialog -> {
                uiState.value = currentState().copy(showErrorDialog = event.errorDialogs)
            }

            is ToggleNegativePromptSwitch -> {
                // Always sets true; this action never turns the switch back off.
                uiState.value = currentState().copy(negativePromptToggleState = true)
            }

            is ToggleAdvancedSettingsBS -> {
                _advancedSettings.value = _advancedSettings.value.copy(showAdvancedSettings = event.toggle)
            }

            is ToggleModelsBottomSheet -> {
                uiState.value = currentState().copy(showModelsBottomSheet = event.toggle)
            }

            is ToggleStylesBottomSheet -> {
                uiState.value = currentState().copy(showStylesBottomSheet = event.toggle)
            }

            is TogglePrivacyDialog -> {
                e_2.r("AppPrivacyPolicy", true, pref.preferences)
            }

            is UpdateSteps -> {
                viewModelScope.launch {
                    // UpdateSteps, ChangeCfgStrength and SeedUpdated are wrapped whole in matching
                    // HomeEvents; this view model keeps no copy of their values.
                    _events.emit(HomeEvent.UpdateSteps(event))
                }
            }

            is ChangeCfgStrength -> {
                viewModelScope.launch {
                    _events.emit(HomeEvent.ChangeCfgStrength(event))
                }
            }

            is SeedUpdated -> {
                viewModelScope.launch {
                    _events.emit(HomeEvent.SeedUpdated(event))
                }
            }

            is GenerateImage -> {
                // non-premium users see an ad first when requested
                if (event.shouldShowAd && !pref.isPremium()) {
                    // An ad is requested only when the action asks for one and the user is not
                    // premium. For example, shouldShowAd true for a premium user, or false for any
                    // user, emits Generate instead.
                    viewModelScope.launch {
                        _events.emit(HomeEvent.ShowAd)
                    }
                } else {
                    viewModelScope.launch {
                        _events.emit(HomeEvent.Generate)
                    }
                }
            }

            ResetAdvancedSettings.INSTANCE -> {
                    viewModelScope.launch {
                        _events.emit(HomeEvent.ResetAdvancedSettings)
                    }
                }
        }
    }
    fun getUiState(): TextToImageUiState = currentState()

    /** The premium features from the config; HomeStateUpdater puts them into the state. */
    val extraSource: suspend () -> PremiumFeatures = { configValueProvider!!() as PremiumFeatures }

    fun currentState(): TextToImageUiState {
        return uiState.value
    }

    init {
        // The three launches do not wait on each other or hold back the hint setup below, and all
        // are cancelled when the view model is cleared.
        viewModelScope.launch {
            subscriptionListener.refresh()
        }
        viewModelScope.launch {
            geniePromotion()
        }

        viewModelScope.launch {
            // HomeStateUpdater is started only when a provider is present, because extraSource
            // forces configValueProvider non-null and casts its result to PremiumFeatures, so a
            // null provider would throw there.
            if (configValueProvider != null) HomeStateUpdater(this@TextToImageHomeViewModel)()
        }


        // show prompt history hints once
        val hintDialogList = mutableListOf<HintDialogModel>()
        // Defaults to true when the key was never stored, and is read before the e_2.r call that
        // follows with false for the same key.
        val showHintDialog = pref.preferences.getBoolean("Hint Dialog", true)
        e_2.r("Hint Dialog", false, pref.preferences)

        // When the flag is set, three pages are added in a fixed order and the hint dialog is
        // switched on. The pages share the prompt history title and differ in image and
        // description. Otherwise homeState keeps its default.
        if (showHintDialog) {
            hintDialogList.add(
                HintDialogModel(
                    com.mirator.drawai.R.drawable.image_wrapper,
                    "",
                    StringResource(com.mirator.drawai.R.string.access_your_prompt_desc),
                    StringResource(com.mirator.drawai.R.string.prompt_history),
                    true,
                    2
                ),
            )
            hintDialogList.add(
                HintDialogModel(
                    com.mirator.drawai.R.drawable.image_wrapper_2,
                    "",
                    StringResource(com.mirator.drawai.R.string.find_all_your_prompts_desc),
                    StringResource(com.mirator.drawai.R.string.prompt_history),
                    true,
                    2
                ),
            )
            hintDialogList.add(
                HintDialogModel(
                    com.mirator.drawai.R.drawable.image_wrapper_3,
                    "",
                    StringResource(com.mirator.drawai.R.string.or_copy_it_desc),
                    StringResource(com.mirator.drawai.R.string.prompt_history),
                    true,
                    2
                ),
            )
            homeState.value = homeState.value.copy(
                hintPageList = hintDialogList,
                showDialog = true
            )
        }

        // Runs on the Default dispatcher rather than the main one, and is started after homeState
        // has received any hint pages.
        viewModelScope.launch(Dispatchers.Default) {
            GeniePromotionChecker(this@TextToImageHomeViewModel)()
        }
    }
}
