/*
 * Queries the event store for one context: kind 0 returns a boolean and any other kind returns an
 * Iterable, both obtained by passing store.h a d8.e_2 built with the matching mode number.
 */
package app.datasource;

import x7.r_2;

/**
 * Events lookup tasks
 */
public final class EventQueryTask implements e8.b_2 {
    public final int kind;
    public final DataSource owner;
    public final r_2 context;

    public EventQueryTask(DataSource outer, r_2 transportContext, int kind) {
        this.kind = kind;
        this.owner = outer;
        this.context = transportContext;
    }

    @Override
    public final Object execute() {
        final r_2 ctx = this.context;
        DataSource inst = this.owner;
        switch (kind) {
            case 0:
                d8.j_2 store = (d8.j_2) inst.eventStore;
                store.getClass();
                // A null result from h throws NullPointerException when unboxed.
                return ((Boolean) store.h(new d8.e_2(store, ctx, 0))).booleanValue();
            default:
                d8.j_2 store2 = (d8.j_2) inst.eventStore;
                store2.getClass();
                return (Iterable) store2.h(new d8.e_2(store2, ctx, 1));
        }
    }
}
