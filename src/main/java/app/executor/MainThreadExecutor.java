package app.executor;

import com.google.android.gms.internal.consent_sdk.zzcb;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Executor that runs each {@link Runnable} on a single background thread.
 *
 * <p>A {@link Runnable} passed to {@link Executor#execute(Runnable)} from the thread held in
 * {@code mainThreadRef} is run directly, otherwise the internal Executor runs it.
 */
public final class MainThreadExecutor implements Executor {
  public final ThreadPoolExecutor executor;
  public final AtomicInteger nextThreadId = new AtomicInteger(1);
  /**
   * This starts empty, so execute always queues until a thread is stored here. A cleared reference
   * also queues.
   */
  public WeakReference<Thread> mainThreadRef = new WeakReference<>(null);

  public MainThreadExecutor() {
    ThreadFactory threadFactory = new zzcb(this);
    executor =
        new ThreadPoolExecutor(
            /* corePoolSize= */ 1,
            /* maxPoolSize= */ 1,
            /* keepAliveTime= */ 30,
            /* unit= */ TimeUnit.SECONDS,
            /* workQueue= */new LinkedBlockingQueue<>(),
            /* threadFactory= */ threadFactory);
    // The only worker exits after 30 idle seconds, and the next task starts a fresh thread through
    // the factory.
    executor.allowCoreThreadTimeOut(true);
  }

  @Override
  public final void execute(Runnable runnable) {
    // Tasks from the held thread run inline on the caller instead of waiting behind queued work.
    if (Thread.currentThread() == mainThreadRef.get()) {
      runnable.run();
    } else {
      executor.execute(runnable);
    }
  }
}
