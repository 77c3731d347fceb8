/*
 * Saved state of a suspended FilterPipeline.draw call. On resumption it stores the result, sets
 * the sign bit of label and calls draw again with null arguments and itself.
 */
package app.render2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForwardContinuation extends ContinuationImpl {
    public FilterPipeline renderer;
    public Object result;
    public final FilterPipeline owner;
    public int label;

    public ForwardContinuation(FilterPipeline filterPipeline, Continuation continuation) {
        super(continuation);
        this.owner = filterPipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.draw(null, null, null, this);
    }
}
