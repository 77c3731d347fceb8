/*
 * Resume state for a suspended KeyFilterCollector.emit, behaving exactly as EmitContinuation does.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Inner continuation for KeyFilterCollector.emit
public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final KeyFilterCollector owner;

    public CollectContinuation(KeyFilterCollector owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks this as a resumption, so emit continues from the stored label
        // rather than wrapping a new continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
