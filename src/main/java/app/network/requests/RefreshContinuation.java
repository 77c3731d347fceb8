/*
 * Resumable state for RequestScheduler.refresh: invokeSuspend keeps the resume value, flags label,
 * calls refresh again with this object and returns its result.
 */
package app.network.requests;

import helpers.ResultBoxing;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestScheduler this$0;

    public RefreshContinuation(RequestScheduler scheduler, Continuation completion) {
        super(completion);
        this.this$0 = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = this$0.refresh(null, this);
        // Only a value that is not the suspension marker is wrapped by ResultBoxing.box, so a
        // suspension still reaches the caller unchanged.
        return value == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? value : ResultBoxing.box(value);
    }
}
