/*
 * Turns one product-list query callback into the resumption of a cancellable coroutine. A result
 * that g_2.L accepts, together with a non-null list, resumes the waiter with the list; anything
 * else resumes it with a BillingFailureException.
 */
package app.async.callbacks;

import com.bumptech.glide.g_2;

import tapjoy.core.Result;
import com.android.billingclient.api.BillingResult;
import g4.QueryResultListener;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import java.util.List;
import billing2.BillingFailureException;
import kotlin.jvm.internal.Intrinsics;
import tapjoy.core.CoroutineUtils;

public final class ResumeListCallback implements QueryResultListener {
    public final CancellableContinuation deferred;

    @Override
    public final void onQueryResult(BillingResult result, List list) {
        Object value = list;
        CancellableContinuation deferred = this.deferred;
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        Intrinsics.checkNotNullParameter(result, "result");
        // A null list fails even when the result passes g_2.L, which matches the success check
        // used in BillingCallback.
        if (!g_2.L(result) || list == null) {
            value = CoroutineUtils.createFailure(new BillingFailureException(result));
        }

        // When Result.exceptionOrNull finds an exception in value, the waiter is resumed with that
        // exception instead of receiving the wrapped failure as an ordinary value.
        Throwable exception = Result.exceptionOrNull(value);
        if (exception == null) {
            ((CancellableContinuationImpl) deferred).resume(value);
        } else {
            ((CancellableContinuationImpl) deferred).resumeWithException(exception);
        }
    }

    public ResumeListCallback(CancellableContinuationImpl cancellableContinuationImpl) {
        this.deferred = cancellableContinuationImpl;
    }
}
