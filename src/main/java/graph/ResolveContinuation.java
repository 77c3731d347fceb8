package graph;

import java.util.Iterator;

import dimensions.Dimensions;

public final class ResolveContinuation extends li.d_2 {
    public FilterGraph graph;
    public Dimensions dimensions;
    public Iterator iterator;
    public Object result;
    public int label;
    public final FilterGraph owner;

    public ResolveContinuation(FilterGraph filterGraph, ji.d_2 completion) {
        super(completion);
        this.owner = filterGraph;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call to resolve as a resume; the null argument is ignored on that
        // path.
        this.label |= 0x80000000;
        return this.owner.resolve(null, this);
    }
}
