/*
 * Keeps four untyped slots whose meaning depends on the entry point: execute raises attempt counts
 * for a batch of events and then hands a computed time to the event store, b schedules a Callable
 * or Runnable through the d field of a qa.e_2, and a passes two strings and a document to an
 * sa.a_2 taken from the container. Each method casts the slots to its own types, so the
 * constructor and values used must match the method called or a ClassCastException follows.
 */
package app.datasource;

import com.applovin.exoplayer2.a.t_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import x7.r_2;

import xa.s0_2;

/**
 * events update tasks
 */
public final class EventAttemptTracker implements e8.b_2, qa.f_2, mb.a_2 {
    /**
     * The first constructor sets 0; b treats 1 as the Callable case and every other value as the
     * Runnable case.
     */
    public final int kind;
    public final Object childContext;
    public final Object events;
    public final Object context;
    public final long delayMs;

    public EventAttemptTracker(DataSource outer, Iterable events, r_2 context, long delay) {
        this.kind = 0;
        this.childContext = outer;
        this.events = events;
        this.context = context;
        this.delayMs = delay;
    }

    @Override
    public final void a(mb.c_2 container) {
        String packageName = (String) childContext;
        String uuid = (String) events;
        s0_2 doc = (s0_2) context;
        sa.a_2 assets = (sa.a_2) container.get();
        assets.d(packageName, uuid, delayMs, doc);
    }

    @Override
    public final ScheduledFuture b(ic.b_2 taskProvider) {
        switch (kind) {
            case 1: {
                qa.e_2 self = (qa.e_2) childContext;
                Callable worker = (Callable) events;
                TimeUnit delayUnit = (TimeUnit) context;
                // getClass() forces a NullPointerException here if childContext is null.
                self.getClass();
                androidx.work.impl.a_2 command = new androidx.work.impl.a_2(self, worker, 2, taskProvider);
                return self.d.schedule(command, delayMs, delayUnit);
            }
            default: {
                qa.e_2 self = (qa.e_2) childContext;
                Runnable action = (Runnable) events;
                TimeUnit delayUnit = (TimeUnit) context;
                self.getClass();
                qa.c_2 commandTask = new qa.c_2(self, action, taskProvider, 2);
                return self.d.schedule(commandTask, delayMs, delayUnit);
            }
        }
    }

    @Override
    public final Object execute() {
        final DataSource outer = (DataSource) childContext;
        Iterable events = (Iterable) this.events;
        r_2 context = (r_2) this.context;
        final d8.j_2 store = (d8.j_2) outer.eventStore;
        store.getClass();
        // An empty batch skips the attempt-count update but still records the next time.
        if (events.iterator().hasNext()) {
            String ids = d8.j_2.n(events);
            store.h(new t_2(store, "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + ids, 5, "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name"));
        }

        long base = ((f8.b_2) outer.clock).a();
        // For example 1000 from the clock plus a 30000 delay gives 31000.
        long nextCheckDelay = base + delayMs;
        store.h(new com.applovin.exoplayer2.a.j_2(nextCheckDelay, context));
        return null;
    }

    /**
     * The argument order differs from the field order: delay comes third and context fourth.
     */
    public EventAttemptTracker(Object childContext, Object events, long delay, Object context, int kind) {
        this.kind = kind;
        this.childContext = childContext;
        this.events = events;
        this.delayMs = delay;
        this.context = context;
    }
}
