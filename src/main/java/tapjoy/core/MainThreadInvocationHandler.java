/*
 * Invocation handler for a dynamic proxy that forwards each call to target. A call made on the
 * stored thread runs directly and returns its result. A call from any other thread is wrapped in a
 * PendingAd runnable and posted to a looper or poster, and null is returned at once.
 */
package tapjoy.core;

import android.os.Handler;
import android.os.Looper;

import helpers.Pois;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MainThreadInvocationHandler implements InvocationHandler {
    public final Object target;
    public final Thread thread;
    public final Looper looper;

    public MainThreadInvocationHandler(Object target, Thread thread, Looper looper) {
        this.target = target;
        this.thread = thread;
        this.looper = looper;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Thread current = Thread.currentThread();
        Object target = this.target;
        if (this.thread == current) {
            return method.invoke(target, args);
        }

        // A posted call cannot hand back a result, so a method with a non-void return type is
        // rejected when it is called from another thread.
        if (!method.getReturnType().equals(Void.TYPE)) {
            throw new UnsupportedOperationException(Pois.createStringBuilder("method not return void: ").append(method.getName()).toString());
        }

        Runnable todo = new tasks.PendingAd(this, method, 15, args);

        // Routes are tried in order: the given looper, then MainExecutor.poster when the stored
        // thread matches MainExecutor.threadRef, then the main looper. A post returning false
        // moves on to the next route.
        if (looper != null && new Handler(looper).post(todo)) {
            return null;
        }

        if (this.thread == MainExecutor.threadRef.getReferent()
                && MainExecutor.poster.post2(todo)) {
            return null;
        }

        Looper service = Looper.getMainLooper();
        if (service != null && new Handler(service).post(todo)) {
            return null;
        }

        // When every post fails, the call runs synchronously on the calling thread.
        return method.invoke(target, args);
    }
}
