/*
 * Holds the suspended state of AppUtils.processList. On resume it records the value, sets the sign
 * bit of label and calls processList again, passing null for the other arguments and itself.
 */
package app.async.callbacks;

import app.util.AppUtils;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public Object source;
    public List items;
    public Object result;
    public int label;

    public ListContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.processList(null, null, null, this);
    }
}
