package helpers;

import android.content.res.Resources;

/**
 * Merged helpers: rethrowing the failure of a resumed coroutine step, and converting dp to
 * pixels with the screen's density.
 */
public final class Helpers {
    private Helpers() {
    }

    /** Throws the exception held by a failed result; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Pixels for the given dp on this screen. */
    public static float toPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
