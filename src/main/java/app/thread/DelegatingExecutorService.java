/*
 * Wraps a ThreadPoolExecutor and forwards each ExecutorService method it implements, plus execute
 * and toString, unchanged to that pool. It adds no behavior of its own. The delegate stays the
 * same object for the wrapper's lifetime, so shutdown, awaitTermination and isTerminated report on
 * exactly the pool that ran the submitted work.
 */
package app.thread;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Delegates all requests to an underlying {@link ExecutorService}.
 */
public final class DelegatingExecutorService implements ExecutorService {
  /**
   * Ten seconds converted to milliseconds, giving 10000.
   */
  public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);

  /**
   * Typed as ExecutorService, though the constructor only accepts a ThreadPoolExecutor, so callers
   * must hand over a thread pool.
   */
  public final ExecutorService delegate;
  /**
   * Static and volatile, so a write from one thread is visible to reads on every other thread
   * across all instances.
   */
  public static volatile int activeCount;

  public DelegatingExecutorService(ThreadPoolExecutor delegate) {
    this.delegate = delegate;
  }

  @Override
  public List<Runnable> shutdownNow() {
    // Returns the tasks the delegate drained from its queue without starting them.
    return delegate.shutdownNow();
  }

  @Override
  public Future<?> submit(Runnable task) {
    return delegate.submit(task);
  }

  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    // Blocks until every task has finished, normally or with an exception, then returns the
    // futures in the order of the collection's iterator.
    return delegate.invokeAll(tasks);
  }

  @Override
  public <T> Future<T> submit(Runnable task, T result) {
    return delegate.submit(task, result);
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit)
      throws InterruptedException {
    // Returns false when the timeout elapses before the delegate has terminated.
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    return delegate.invokeAll(tasks, timeout, unit);
  }

  @Override
  public <T> Future<T> submit(Callable<T> task) {
    return delegate.submit(task);
  }

  @Override
  public void execute(Runnable command) {
    delegate.execute(command);
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws InterruptedException, ExecutionException {
    // Blocks until one task completes without throwing, returns that result and cancels the rest.
    return delegate.invokeAny(tasks);
  }

  @Override
  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public void shutdown() {
    delegate.shutdown();
  }

  @Override
  public <T> T invokeAny(
          Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(tasks, timeout, unit);
  }

  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
