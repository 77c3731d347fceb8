/*
 * Holds the state kept across suspensions of FilterGraph.model: the graph, three FloatBuffers, an
 * iterator, the resume result and the step label. invokeSuspend stores the result, sets label's
 * sign bit while keeping the step bits, and re-enters model with three nulls and this object.
 */
package graph;

import java.nio.FloatBuffer;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModelContinuation extends ContinuationImpl {
    public FilterGraph graph;
    public FloatBuffer firstBuffer;
    public FloatBuffer secondBuffer;
    public FloatBuffer thirdBuffer;
    public Iterator iterator;
    public Object result;
    public int label;
    public final FilterGraph owner;

    public ModelContinuation(FilterGraph filterGraph, Continuation completion) {
        super(completion);
        this.owner = filterGraph;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.model(null, null, null, this);
    }
}
