/*
 * Holds the suspended state of TaggedCollector.emit: when resumed, it stores the result, sets the
 * top bit of flags, and re-enters emit with this continuation and a null value.
 */
package app.braveno;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl
{
    public Object result;
    public int flags;
    public final TaggedCollector owner;

    @Override
    public final Object invokeSuspend(final Object t) {
        this.result = t;
        this.flags |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

    public EmitContinuation(TaggedCollector taggedCollector, Continuation completion2) {
        super(completion2);
        this.owner = taggedCollector;
    }
}
