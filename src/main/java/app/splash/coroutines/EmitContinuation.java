/*
 * Continuation frame for MappingCollector.emit. When resumed, it stores the incoming result, sets
 * the high bit of label and calls emit again with a null value and this frame.
 */
package app.splash.coroutines;

import kotlin.coroutines.Continuation;

import flow.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.collector.emit(null, this);
    }
}
