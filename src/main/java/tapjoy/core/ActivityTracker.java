/*
 * Holds process-wide static slots for activities and listeners, and returns the current activity.
 * The single reference in activityRef is preferred; otherwise the first element of the
 * synchronized activities set is used, or null when both are empty.
 */
package tapjoy.core;

import android.app.Activity;

import ad.webview.TaskDelegate;
import java.util.Collections;
import java.util.Set;

public abstract class ActivityTracker {
    public static final TaskDelegate activityRef = new TaskDelegate(27);
    public static final Set activities = Collections.synchronizedSet(new ActivitySet());
    public static final TaskDelegate listeners = new TaskDelegate(27);

    public static Activity getCurrentActivity() {
        Activity activity = (Activity) activityRef.getReferent();
        if (activity != null) {
            return activity;
        } else {
            // Iterating a synchronizedSet requires holding its lock, and the lock also keeps
            // hasNext and next consistent, so another thread cannot empty the set between the two
            // calls.
            synchronized (activities) {
                if (activities.iterator().hasNext()) {
                    return (Activity) activities.iterator().next();
                }
                return null;
            }
        }
    }
}
