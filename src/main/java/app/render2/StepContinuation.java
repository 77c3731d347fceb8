/*
 * Saved state of a suspended FilterPipeline.runLocked call, holding a step index, a Mutex and a
 * step result. On resumption it stores the result, sets the sign bit of label and re-enters
 * runLocked(0, this).
 */
package app.render2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class StepContinuation extends ContinuationImpl {
    public Object stepResult;
    public Mutex stepJob;
    public int stepIndex;
    public Object result;
    public int label;
    public final FilterPipeline owner;

    public StepContinuation(FilterPipeline filterPipeline, Continuation continuation) {
        super(continuation);
        this.owner = filterPipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runLocked(0, this);
    }
}
