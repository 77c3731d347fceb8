/*
 * Holds resume state for calls into g_2.c. On resume it stores the value, sets the sign bit of
 * label and calls g_2.c again with null and itself.
 */
package app.async.callbacks;

import com.bumptech.glide.g_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public RetryContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return g_2.c(null, this);
    }
}
