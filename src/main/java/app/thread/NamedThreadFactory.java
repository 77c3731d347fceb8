/*
 * Builds threads by asking a PriorityThreadFactory delegate for one around a
 * RememberedToggleCallback, which wraps the caller's runnable together with this factory. Each
 * thread is then renamed with a counter that starts at 0 and rises by one per thread.
 */
package app.thread;

import callback.RememberedToggleCallback;

import factory.PriorityThreadFactory;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} that generates unique thread names prefixed with "glide-&lt;prefix&gt;-thread-".
 */
public final class NamedThreadFactory implements ThreadFactory {
  public final ThreadFactory delegate;
  public final ExceptionHandler exceptionHandler;
  public final boolean daemon;
  public final AtomicInteger threadCount;
  public final String namePrefix;

  public NamedThreadFactory(PriorityThreadFactory delegate, String namePrefix, boolean daemon) {
    threadCount = new AtomicInteger();
    this.delegate = delegate;
    this.namePrefix = namePrefix;
    exceptionHandler = ExceptionHandler.defaultPool;
    this.daemon = daemon;
  }
  // Public API.
  @SuppressWarnings({"PMD.AvoidUsingVolatile", "PMD.AccessorMethodGeneration"})
  @Override
  public Thread newThread(Runnable runnable) {
    final Thread result = delegate.newThread(new RememberedToggleCallback(this, runnable, 7));
    // getAndIncrement is atomic, so concurrent calls never share a number. With prefix "source",
    // the first two threads are glide-source-thread-0 and glide-source-thread-1.
    result.setName("glide-" + namePrefix + "-thread-" + threadCount.getAndIncrement());
    return result;
  }
}
