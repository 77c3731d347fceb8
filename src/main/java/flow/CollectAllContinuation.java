/*
 * Holds the saved state of a suspended BillingClientWrapper.acknowledgeAll call, including the
 * collections, iterator and Boolean used while walking its items, so the loop resumes at the same
 * element. On resume it records the result, flags the label and calls acknowledgeAll again with
 * null as the first argument and this frame.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CollectAllContinuation extends ContinuationImpl {

    public Object result;

    public Collection items;

    public Collection collection;

    public BillingClientWrapper source;
    public Iterator iterator;
    public Boolean flag;
    public int label;

    public final BillingClientWrapper owner;

    public CollectAllContinuation(BillingClientWrapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // sign bit marks a resume, so the suspend function reuses this frame
        this.label |= Integer.MIN_VALUE;
        return owner.acknowledgeAll(null, this);
    }
}
