package analytics2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent {
    public final String eventName;
    public final Bundle bundle;

    public AnalyticsEvent(Bundle bundle, String eventName) {
        // Only eventName is passed to Intrinsics.checkNotNullParameter; bundle is stored unchecked.
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        this.eventName = eventName;
        this.bundle = bundle;
    }
}
