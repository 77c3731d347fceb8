/*
 * Forwards top-bar events to analytics: onEvent checks the event type and tracks only
 * RememberedToggleCallback events, building an AnalyticsEvent from the event's bundle, while every
 * other event is ignored.
 */
package com.framework.ui.components.top_bar

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import topbar.BitmapClickHandler
import topbar.DrawerItemKt
import topbar.RememberedToggleCallback
import net.brimeza.SubscriptionListener

class TopBarViewModel(
    val subscriptionListener: SubscriptionListener,
    private val analytics: AnalyticsTracker
) : ViewModel(){
    val state = mutableStateOf(DrawerItemKt())

    fun onEvent(event: BitmapClickHandler){

        when(event){
            is RememberedToggleCallback -> {
                // Every toggle callback is logged under the same fixed name, so only the bundle
                // tells clicks apart.
                analytics.track(AnalyticsEvent(event.bundle, "Top_Bar_Click"))
            }
            else -> Unit
        }

    }
}
