/*
 * Resumes an emit on a MappingCollector. When resumed, it stores the incoming value and re-enters
 * the same collector's emit, passing itself as the continuation.
 */
package app.gallery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import flow.MappingCollector;

public final class ReEmitCollector extends ContinuationImpl {
    public Object result;
    public int flags;

    public final MappingCollector collector;

    public ReEmitCollector(MappingCollector mapping2Collector, Continuation continuation) {
        super(continuation);
        this.collector = mapping2Collector;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        // Flags the continuation with the sign bit so emit treats the call as a resume rather than
        // a first entry.
        flags |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
