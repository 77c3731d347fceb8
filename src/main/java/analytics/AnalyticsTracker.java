/*
 * Routes analytics events either through a wrapping tracker or straight to Firebase Analytics. The
 * wrapping tracker tags the default log tree and then delegates. The constructor chosen fixes mode
 * and the type held in target, and onEvent casts target according to mode, so the two must always
 * match.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import analytics2.AnalyticsEvent;

import app.logging.LogForest;
import app.logging.LogTree;

import com.google.firebase.analytics.FirebaseAnalytics;

import events.EventListener;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker implements EventListener {

    public final int mode;

    /**
     * Holds another AnalyticsTracker in mode 0 and a FirebaseAnalytics instance in mode 1; onEvent
     * casts it by mode without checking its type.
     */
    public final Object target;

    public AnalyticsTracker(AnalyticsTracker analyticsTracker) {
        this.mode = 0;
        this.target = analyticsTracker;
    }

    @Override
    public final void onEvent(AnalyticsEvent event) {
        // Mode 0 tags the log and forwards to the wrapped tracker; mode 1 sends the event to Firebase.
        switch (this.mode) {
            case 0:
                // The tag is set and LogTree.reset() is called before delegating, and the wrapped
                // tracker may itself be in either mode.
                LogForest.defaultTree.setTag("GoogleAnalytics");
                LogTree.reset();
                ((AnalyticsTracker) (EventListener) target).onEvent(event);
                break;
            default:
                String eventName = event.eventName;
                // Events without a name are dropped silently rather than logged.
                if (eventName != null) {
                    FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) target;
                    Bundle bundle = event.bundle;
                    firebaseAnalytics.logEvent(eventName, bundle);
                }
                break;
        }
    }

    public final void track(AnalyticsEvent event) {
        onEvent(event);
    }

    public AnalyticsTracker(Context context) {
        this.mode = 1;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        this.target = firebaseAnalytics;
    }
}
