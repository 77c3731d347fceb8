/*
 * Holds the state kept across suspensions of FilterGraph.load: the graph, a callback, a lock, the
 * resume result and the step label. invokeSuspend stores the result, sets label's sign bit while
 * keeping the step bits, and re-enters load with null and this object.
 */
package graph;

import sync.LockState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class LoadContinuation extends ContinuationImpl {
    public FilterGraph graph;
    public Function1 callback;
    public LockState lock;
    public Object result;
    public int label;
    public final FilterGraph owner;

    public LoadContinuation(FilterGraph filterGraph, Continuation completion) {
        super(completion);
        this.owner = filterGraph;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.load(null, this);
    }
}
