package app.settings;

import jl.j_2;

// Collects the upstream flow through a KeyFilterCollector in the given mode
public final class ChoiceFlow implements jl.i_2 {
    public final int mode;
    public final jl.i_2 upstream;
    public final PreferenceFlowSource transform;

    public ChoiceFlow(jl.i_2 upstream, PreferenceFlowSource transform, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(j_2 collector, ji.d_2 cont) {
        Object unit = fi.a0_2.a;
        // The branches differ only in the mode passed on, so any mode other than 0 behaves as 1.
        switch (mode) {
            case 0: {
                j_2 wrapped = new KeyFilterCollector(collector, transform, 0);
                Object result = upstream.collect(wrapped, cont);
                // Only a result equal to ki.b_2.c() is passed back; every other result becomes
                // fi.a0_2.a.
                return result == ki.b_2.c() ? result : unit;
            }
            default: {
                j_2 wrapped = new KeyFilterCollector(collector, transform, 1);
                Object result = upstream.collect(wrapped, cont);
                return result == ki.b_2.c() ? result : unit;
            }
        }
    }
}
