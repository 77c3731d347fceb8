/*
 * Resumable state for MappingCollector.emit: invokeSuspend stores the value it resumes with, flags
 * the label and calls emit again with a null element and this object as the continuation.
 */
package app.art.repository;

import flow.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public EmitContinuation(MappingCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null element is passed because the step to continue from is kept in label, not in
        // the argument.
        return this$0.emit(null, this);
    }
}
