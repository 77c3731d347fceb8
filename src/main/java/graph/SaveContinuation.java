/*
 * Holds the state kept across suspensions of FilterGraph.save: the graph, a Dimensions value, an
 * iterator, the resume result and the step label. invokeSuspend stores the result, sets label's
 * sign bit while keeping the step bits, and re-enters save with null and this object.
 */
package graph;

import java.util.Iterator;

import dimensions.Dimensions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public FilterGraph graph;
    public Dimensions dimensions;
    public Iterator iterator;
    public Object result;
    public int label;
    public final FilterGraph owner;

    public SaveContinuation(FilterGraph filterGraph, Continuation completion) {
        super(completion);
        this.owner = filterGraph;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.save(null, this);
    }
}
