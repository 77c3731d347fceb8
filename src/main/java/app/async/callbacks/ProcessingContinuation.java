/*
 * Holds the suspended state of AppUtils.process. On resume it stores the value, sets the sign bit
 * of label and calls process again with null and itself.
 */
package app.async.callbacks;

import app.util.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation extends ContinuationImpl {
    public Object value;
    public Object result;
    public int label;

    public ProcessingContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.process(null, this);
    }
}
