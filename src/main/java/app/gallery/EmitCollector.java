/*
 * Resumes a suspended emit on a MappingCollector: when the coroutine machinery calls
 * invokeSuspend, the resumed value is stored and the same collector's emit is re-entered with this
 * object as its continuation.
 */
package app.gallery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import flow.MappingCollector;

public final class EmitCollector extends ContinuationImpl {
    public Object result;
    public int flags;
    public final MappingCollector collector;

    public EmitCollector(MappingCollector mapping2Collector, Continuation continuation) {
        super(continuation);
        this.collector = mapping2Collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of flags before calling emit again, so emit can tell it is being
        // resumed through this object rather than called fresh.
        this.flags |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
