/*
 * Continuation for a suspended MappingCollector.emit call. It stores the value it resumes with,
 * marks its label, and calls emit again with itself as the continuation, so the collector can read
 * result and label back from this object.
 */
package batchresult;

import flow.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {

    public Object result;
    /**
     * Holds the suspension point for the collector. invokeSuspend sets its top bit before
     * re-entering emit.
     */
    public int label;
    public final MappingCollector collector;

    public FlowCollectContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the label so the resumed emit call continues from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
