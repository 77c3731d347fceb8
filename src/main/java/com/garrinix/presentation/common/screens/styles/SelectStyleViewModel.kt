/*
 * Holds a loading flag for style selection and tracks its analytics. handleAction sends a
 * SendAnalyticsEvent, an alias for the presentation AnalyticsEvent, to the tracker and copies a
 * BooleanFlag's value into the loading flow. A null or any other g_2 type is ignored.
 */
package com.garrinix.presentation.common.screens.styles

import app.core.AdsManager
import analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.g_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import presentation.styles.select.BooleanFlag
import presentation.styles.select.AnalyticsEvent as SendAnalyticsEvent
import net.brimeza.SubscriptionListener

@HiltViewModel
class SelectStyleViewModel @Inject constructor(
    googleManager: AdsManager,
    val subscriptionListener: SubscriptionListener,
    private val analytics: AnalyticsTracker
) : ViewModel() {
    private val _isLoading = MutableStateFlow(false)
    val isLoadingFlow = _isLoading
    fun handleAction(event: g_2?) {
        when (event) {
            is SendAnalyticsEvent -> analytics.track(AnalyticsEvent(null, event.eventName))
            is BooleanFlag -> {
                viewModelScope.launch {
                   // A StateFlow keeps a value equal to its current one without notifying
                   // collectors, so emitting false while already false changes nothing.
                   _isLoading.emit(event.value)
                }
            }
        }
    }
}
