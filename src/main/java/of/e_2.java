package of;

import android.util.Log;

/** Merged helpers: the SDK log line and the suppressed-failure link of a finally block. */
public final class e_2 {
    private e_2() {
    }

    /** Writes message under tag at the given android.util.Log priority (3 debug, 4 info, ...). */
    public static void e(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    /** Adds other to exception's suppressed failures, as a finally block that failed too does. */
    public static void h(Throwable exception, Throwable other) {
        if (exception != other) {
            exception.addSuppressed(other);
        }
    }
}
