/*
 * Executor backed by a fixed pool with one core thread per available processor; core threads time
 * out after 60 idle seconds. execute runs work inline when the calling thread's thread-local holds
 * a deque with at most one entry, draining it in order. Otherwise it wraps the runnable and queues
 * it on the pool. Both accessors return that same pool.
 */
package app.mlkit;

import com.google.android.gms.internal.mlkit_common.zzbe;

import java.util.Deque;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor extends zzbe {

    public static final ThreadLocal currentQueue = new ThreadLocal();
    public final ThreadPoolExecutor executor;

    public SerialExecutor() {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        this.executor =
                new ThreadPoolExecutor(
                        availableProcessors,
                        availableProcessors,
                        60L,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue(),
                        new com.google.android.gms.internal.measurement.n_2(defaultThreadFactory));

        // Core and maximum sizes are equal, so without this the 60-second keep-alive would never
        // apply and idle threads would live forever.
        this.executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Runs the task inline when the current thread has a short task queue; otherwise hands it to
     * the pool.
     */
    @Override
    public final void execute(Runnable runnable) {
        Deque deque = (Deque) currentQueue.get();

        // With an empty deque, the runnable is added and run at once, and the loop then runs
        // whatever nested calls appended. With one entry, a loop higher on this thread's stack is
        // already running: the runnable is only appended, and that loop picks it up next. Two or
        // more entries send the work to the pool, which caps the inline backlog.
        if (deque != null && deque.size() <= 1) {
            deque.add(runnable);
            if (deque.size() <= 1) {
                do {
                    runnable.run();
                    // The finished entry is removed only after it runs, so the deque stays
                    // non-empty during a run and nested execute calls queue instead of recursing.
                    deque.removeFirst();
                    runnable = (Runnable) deque.peekFirst();
                } while (runnable != null);
                return;
            }
            return;
        }
        this.executor.execute(new x7.p_2(runnable, 3));
    }

    @Override
    public final Object b() {
        return this.executor;
    }

    @Override
    public final ThreadPoolExecutor d() {
        return this.executor;
    }
}
