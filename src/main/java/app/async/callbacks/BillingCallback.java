/*
 * Bridges billing-library callbacks to a single waiting coroutine. Each listener method tests the
 * BillingResult with g_2.L and then hands either a success value or a failure wrapping
 * BillingFailureException to the stored continuation. The success value depends on the path:
 * Boolean.TRUE from onResult, the product list from onResultWithList, and Unit from
 * resumeWithResult. A service disconnect always produces a failure. Every path resumes the same
 * continuation that was given to the constructor.
 */
package app.async.callbacks;

import com.bumptech.glide.g_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.BillingResult;
import g4.BillingStateListener;
import g4.DetailsResultListener;
import java.util.ArrayList;
import kotlin.coroutines.SafeContinuation;
import billing2.BillingFailureException;
import billing3.ResponseCode;
import tapjoy.core.CoroutineUtils;

public final class BillingCallback implements DetailsResultListener, BillingStateListener {
    public final Continuation continuation;

    @Override
    public void onResult(BillingResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (g_2.L(result)) {
            g_2.d(Boolean.TRUE, this.continuation);
        } else {
            g_2.d(CoroutineUtils.createFailure(new BillingFailureException(result)), this.continuation);
        }
    }

    @Override
    public void onResultWithList(
            BillingResult result, ArrayList productDetailsList) {
        Intrinsics.checkNotNullParameter(result, "result");
        // A null list is treated as a failure even when g_2.L accepts the result, so the caller
        // never receives null in place of the product list.
        if (g_2.L(result) && productDetailsList != null) {
            g_2.d(productDetailsList, this.continuation);
        } else {
            g_2.d(CoroutineUtils.createFailure(new BillingFailureException(result)), this.continuation);
        }
    }

    public void resumeWithResult(BillingResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (g_2.L(it)) {
            // Unlike the other paths, this resumes the continuation directly and yields
            // Unit.INSTANCE on success.
            this.continuation.resumeWith(Unit.INSTANCE);
        } else {
            this.continuation.resumeWith(CoroutineUtils.createFailure(new BillingFailureException(it)));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // A disconnect carries no BillingResult, so the failure is built from the
        // SERVICE_DISCONNECTED code and a fixed message instead.
        g_2.d(
                CoroutineUtils.createFailure(
                        new BillingFailureException(
                                ResponseCode.SERVICE_DISCONNECTED,
                                "Failed to connect to payment service")),
                this.continuation);
    }

    public BillingCallback(SafeContinuation continuation) {
        this.continuation = continuation;
    }
}
