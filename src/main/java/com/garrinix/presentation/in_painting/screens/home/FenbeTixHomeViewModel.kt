package com.garrinix.presentation.in_painting.screens.home

import app.core.ActivityHolder
import app.core.AdsManager
import app.core.ServiceHolder
import analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import progress.ErrorDialogs
import app.settings2.AppSettings
import net.brimeza.SubscriptionListener
import advanced.AdvanceOptions
import settings.AdvancedSettingsState
import app.fenbetix.home.Cancel
import app.fenbetix.home.Clear
import app.fenbetix.home.DismissDialog
import fenbetix.HomeViewState
import app.fenbetix.home.FenbeTixEvent
import app.fenbetix.home.Retry
import app.fenbetix.home.SendAnalyticsEvent
import app.fenbetix.home.ShowDialog
import app.fenbetix.home.ToggleAdvancedSettingsBS
import app.fenbetix.home.ToggleNegativePromptSwitch
import app.fenbetix.home.Undo
import app.fenbetix.home.UpdateAdvancedSettingsState

/**
 * [FenbeTixHomeViewModel] Creates shared flow for events.
 * UiState & Advanced Options state using preferences and keeping data at one place.
 */
@HiltViewModel
class FenbeTixHomeViewModel @Inject constructor(
    @JvmField val applovinManager: ActivityHolder,
    @JvmField val googleManager: AdsManager,
    @JvmField val facebookNetworkManager: ServiceHolder,
    val subscriptionListener: SubscriptionListener,
    private val analytics: AnalyticsTracker,
    @JvmField val pref: AppSettings,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    //helper variable for showing different states
    private val _eventFlow = MutableSharedFlow<FenbeTixEvent>()
    /**
     * Emitting suspends until each current collector receives the event, and events sent while
     * nothing is collecting are lost.
     */
    val eventFlowView = _eventFlow
    val eventFlow = _eventFlow

    //ui state
    private val _uiState = mutableStateOf(
        HomeViewState(ErrorDialogs.NONE, false)
    )
    val uiState = _uiState

    /** Closes the dialog in view. */
    fun dismissDialog() {
        _uiState.value = _uiState.value.copy(showErrorDialog = ErrorDialogs.NONE)
    }

    /** The dialog's confirm button: the dialog closes and the generation is tried again. */
    fun onDialogConfirm() {
        dismissDialog()
        handleEvent(Retry.instance)
    }

    //advanced options, initial values read from preferences
    private val _settingState = mutableStateOf(
        AdvancedSettingsState(
            false,
            false,
            AdvanceOptions(
                negativePrompt = pref.getPinnedValue("in painting", "ip negative prompt")!!,
                seed = pref.getPinnedValue("in painting", "ip seed")!!,
                cfg = pref.getPinnedValue("in painting", "ip cfg")!!,
            )
        )
    )
    /**
     * The initial options are read from preferences with !!, so a missing stored value throws and
     * the view model cannot be created.
     */
    val settingsStateView = _settingState



    /**
     * Dialog and editing commands go through the event flow inside a coroutine because emit
     * suspends. Analytics and state updates apply at once on the caller's thread.
     */
    fun handleEvent(event: FenbeTixEvent) {
        when (event) {
            is DismissDialog -> {
                viewModelScope.launch {
                    _eventFlow.emit(DismissDialog.instance)
                }
            }

            //will handle errors dialog
            is ShowDialog -> _uiState.value = _uiState.value.copy(showErrorDialog = event.errorDialogs)

            is Clear -> {
                viewModelScope.launch {
                    _eventFlow.emit(Clear.instance)
                }
            }

            is Undo -> {
                viewModelScope.launch { _eventFlow.emit(Undo.instance) }
            }

            is Retry -> {
                viewModelScope.launch { _eventFlow.emit(Retry.instance) }
            }

            is Cancel -> {
                viewModelScope.launch { _eventFlow.emit(Cancel.instance) }
            }

            //analytics event
            is SendAnalyticsEvent -> analytics.track(AnalyticsEvent(null, event.eventName))

            //will handle the negative prompt switch
            is ToggleNegativePromptSwitch -> {
                _uiState.value = _uiState.value.copy(
                    negativePromptToggleState = true
                )

            }

            is ToggleAdvancedSettingsBS -> _settingState.value =
                _settingState.value.copy(showAdvanced = event.toggle)

            is UpdateAdvancedSettingsState -> {

                // Only the first changed field is persisted per event, checked in the order
                // negative prompt, cfg, seed. These comparisons must read the old state, so they
                // run before it is replaced below.
                val newState = event.state.options
                //handles state only on change in state
                //update preferences with changing value using diff
                if (newState.negativePrompt != _settingState.value.options.negativePrompt) {
                    //update advanced options pref for negative prompt
                    pref.setPinnedValue(
                        "in painting", "ip negative prompt",
                    )
                } else if (newState.cfg != _settingState.value.options.cfg) {
                    //update advanced options pref for cfg
                    pref.setPinnedValue("in painting", "ip cfg")
                } else if (newState.seed != _settingState.value.options.seed) {

                    //update advanced options pref for seed
                    pref.setPinnedValue("in painting", "ip seed")
                }
                // The whole incoming state replaces the current one, including fields that were
                // not persisted above.
                _settingState.value = event.state
            }

        }
    }


}
