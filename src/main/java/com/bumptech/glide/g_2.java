package com.bumptech.glide;

import androidx.navigation.NavController;
import com.android.billingclient.api.BillingResult;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Base of the style-screen events, and merged helpers: navigation, billing results, continuation
 * resume and list copies.
 */
public abstract class g_2 {

    /** Navigates to the route with no options. */
    public static void q0(NavController controller, String route) {
        controller.navigate(route);
    }

    /** True when the billing call succeeded. */
    public static boolean L(BillingResult result) {
        return result.getResponseCode() == 0;
    }

    /**
     * Resumes the continuation with the value (a success value or a failure made by createFailure).
     * A cancellable continuation that is no longer waiting is left alone.
     */
    @SuppressWarnings("unchecked")
    public static void d(Object value, Continuation continuation) {
        if (continuation instanceof CancellableContinuation && !((CancellableContinuation) continuation).isActive()) {
            return;
        }
        continuation.resumeWith(value);
    }

    /** A read-only copy of the items. */
    public static <T> List<T> G0(Iterable<T> items) {
        return CollectionsKt.toList(items);
    }
}
