package graph;

import sync.LockState;

public final class LoadContinuation extends li.d_2 {
    public FilterGraph graph;
    public qi.k_2 callback;
    public LockState lock;
    public Object result;
    public int label;
    public final FilterGraph owner;

    public LoadContinuation(FilterGraph filterGraph, ji.d_2 completion) {
        super(completion);
        this.owner = filterGraph;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call to load as a resume; the null argument is ignored then.
        this.label |= 0x80000000;
        return this.owner.load(null, this);
    }
}
