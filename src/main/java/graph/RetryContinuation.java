/*
 * Holds the state kept across suspensions of HomeScreenEffect.retry: a FilterGraph, the resume
 * result and the step label. invokeSuspend stores the result, sets label's sign bit and re-enters
 * retry with null, 0 and this object.
 */
package graph;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public FilterGraph graph;
    public Object result;
    public int label;
    public final HomeScreenEffect owner;

    public RetryContinuation(HomeScreenEffect homeScreenEffect, Continuation completion) {
        super(completion);
        this.owner = homeScreenEffect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.retry(null, 0, this);
    }
}
