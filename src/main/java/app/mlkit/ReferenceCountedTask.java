/*
 * Base for tasks that keep a reference count and a closed flag and send their work through one
 * task queue per instance. Subclasses supply load and release. Both scheduling methods require the
 * count to be above zero, so callers must raise it before scheduling. runWithCancellation checks
 * the caller's token first and builds its returned Task on an internal token source.
 */
package app.mlkit;

import a9.n0;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ReferenceCountedTask {

    public final AtomicInteger refCount = new AtomicInteger(0);

    public final AtomicBoolean closed = new AtomicBoolean(false);

    public abstract void load() throws ec.a_2;

    public abstract void release();

    /**
     * Runs the callable on the given executor unless the token is already cancelled.
     */
    public final Task runWithCancellation(Executor v, Callable barrier, CancellationToken cancel) {
        // The count must already be above zero here; nothing in this class raises it, so whoever
        // schedules work owns that bookkeeping.
        Preconditions.k(refCount.get() > 0);

        // A token that is already cancelled gives a cancelled Task straight away, without queuing
        // anything.
        if (cancel.isCancellationRequested()) {
            return Tasks.forCanceled();
        }

        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        // The completion source is tied to the internal token, not the caller's, so the returned
        // Task can be cancelled through cancellationTokenSource.
        TaskCompletionSource taskCompletionSource =
                new TaskCompletionSource(cancellationTokenSource.getToken());
        p_2 onTokenCanceled =
                new p_2(v, cancel, cancellationTokenSource, taskCompletionSource);

        n0 task =
                new n0(this, cancel, cancellationTokenSource, barrier, taskCompletionSource);
        taskQueue.j(task, onTokenCanceled);
        return taskCompletionSource.getTask();
    }

    /**
     * Shared by both scheduling methods, so every job from one instance passes through the same
     * queue object.
     */
    public final v0.c_2 taskQueue = new v0.c_2(5);
    public final void scheduleTask(Executor v) {
        Preconditions.k(refCount.get() > 0);

        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();

        // start a new task
        n_2 task = new n_2(1, this, taskCompletionSource);
        taskQueue.j(task, v);
        taskCompletionSource.getTask();
    }
}
