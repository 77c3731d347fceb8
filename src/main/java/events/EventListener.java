package events;

import analytics2.AnalyticsEvent;

/** Receives the app's analytics events. */
public interface EventListener {
    void onEvent(AnalyticsEvent event);
}
