/*
 * Keeps one process-wide runner that wraps a handler around a background looper thread, created on
 * first request. getInstance holds a shared lock, so concurrent first calls start only one
 * "MLHandler" thread and every caller gets the same runner. submit is static and never touches
 * that runner. It wraps the callable together with a fresh completion source, hands it to a shared
 * executor, and returns the source's Task at once.
 */
package app.mlkit;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class MlKitTaskRunner {
    public final zza handler;

    public static MlKitTaskRunner instance;

    public static final Object lock = new Object();

    public MlKitTaskRunner(Looper looper) {
        this.handler = new zza(looper);
    }

    public static MlKitTaskRunner getInstance() {
        synchronized (lock) {
            if (instance == null) {
                HandlerThread thread = new HandlerThread("MLHandler", 9);
                thread.start();
                instance = new MlKitTaskRunner(thread.getLooper());
            }
            return instance;
        }
    }

    public static Task submit(Callable task) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        n_2 runnable = new n_2(0, task, taskCompletionSource);
        o_2.INSTANCE.execute(runnable);
        return taskCompletionSource.getTask();
    }
}
