package tracking

import analytics.Analytics
import analytics2.AnalyticsEvent
import events.EventListener

/** Hands each event to [tracker], which sends it on to Firebase Analytics. */
class AnalyticsTrackerImpl(private val tracker: EventListener) : Analytics {

    fun logEvent(event: AnalyticsEvent) {
        tracker.onEvent(event)
    }

    override fun trackDrawerOpened() {
        logEvent(AnalyticsEvent(null, "Drawer_Opened"))
    }
}
