package analytics2;

import android.os.Bundle;

import og.c_2;

public final class AnalyticsEvent {
    public final String eventName;
    public final Bundle bundle;

    public AnalyticsEvent(Bundle bundle, String eventName) {
        // Only eventName is passed to c_2.w; bundle is stored unchecked.
        c_2.w(eventName, "eventName");
        this.eventName = eventName;
        this.bundle = bundle;
    }
}
