/*
 * Holds the saved screen's state and turns incoming actions into work. handleAction passes
 * analytics events straight to the tracker. It runs a SaveImage in viewModelScope through a
 * SaveImageJob that is given this ViewModel, so the job is cancelled with it and can reach its
 * public flows and sessionHelper.
 */
package com.garrinix.presentation.common.screens.saved

import app.core.AdsManager
import analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import app.image.ExportEnvironment
import app.savedscreen.SaveImageJob
import app.savedscreen.SaveImage
import app.savedscreen.SaveScreenUiState
import app.savedscreen.SendAnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import listeners.AdLoadListener
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.brimeza.SubscriptionListener

@HiltViewModel
class SavedViewModel @Inject constructor(
    googleManager: AdsManager,
    val subscriptionListener: SubscriptionListener,
    private val analytics: AnalyticsTracker,
    val sessionHelper: ExportEnvironment
) : ViewModel() {


    /**
     * Created with default settings, so it has no replay: an event emitted while nothing collects
     * is dropped, and a later collector sees only newer events.
     */
    val eventFlow = MutableSharedFlow<AdLoadListener>()
    /**
     * Same mutable instance as eventFlow, not a read-only view.
     */
    val eventFlowView = eventFlow

    val uiState = MutableStateFlow(SaveScreenUiState(false))
    val uiStateFlow = uiState

    /**
     * A null or any other event type matches no branch and is ignored. A SaveImage is carried out
     * (SaveImageJob), which sends SaveSuccess on the event flow.
     */
    fun handleAction(event: AdLoadListener?) {
        when (event) {
            is SendAnalyticsEvent -> analytics.track(AnalyticsEvent(null, event.eventName))
            is SaveImage ->
                viewModelScope.launch { SaveImageJob(this@SavedViewModel, event)() }

        }
    }
}
