/*
 * Holds the state kept across suspensions of FilterGraph.classify: a spilled value, a Mutex
 * handle, an iterator, the resume result and the step label. On resume, invokeSuspend stores the
 * result, sets label's sign bit without touching its low step bits, and re-enters classify with
 * this object.
 */
package graph;

import java.util.Iterator;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClassifyContinuation extends ContinuationImpl {
    public Object spilledValue;
    public Mutex lockHandle;
    public Iterator iterator;
    public Object result;
    public int label;
    public final FilterGraph owner;

    public ClassifyContinuation(FilterGraph filterGraph, Continuation completion) {
        super(completion);
        this.owner = filterGraph;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.classify(this);
    }
}
