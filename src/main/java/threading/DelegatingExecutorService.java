/*
 * Presents a ThreadPoolExecutor through the ExecutorService interface, forwarding each call
 * unchanged to the wrapped pool, including toString. Callers that hold only the interface cannot
 * reach pool-specific settings. The public field still exposes the pool itself. The class also
 * holds two statics: a keep-alive of ten seconds expressed as 10000 milliseconds, and a volatile
 * instance counter.
 */
package threading;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
  /**
   * Shutting down through this field or through the wrapper acts on the same pool.
   */
  public final ThreadPoolExecutor executor;

  public DelegatingExecutorService(ThreadPoolExecutor delegate) {
    this.executor = delegate;
  }

  @Override
  public void shutdown() {
    executor.shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    return executor.shutdownNow();
  }

  @Override
  public boolean isShutdown() {
    return executor.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return executor.isTerminated();
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return executor.awaitTermination(timeout, unit);
  }

  @Override
  public <T> Future<T> submit(Callable<T> task) {
    // Tasks run on the wrapped pool, and the Future returned is the pool's own.
    return executor.submit(task);
  }

  @Override
  public <T> Future<T> submit(Runnable task, T result) {
    return executor.submit(task, result);
  }

  @Override
  public Future<?> submit(Runnable task) {
    return executor.submit(task);
  }

  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    // Blocks until every task has completed, and returns the futures in the order of the
    // collection's iterator.
    return executor.invokeAll(tasks);
  }

  @Override
  public <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    return executor.invokeAll(tasks, timeout, unit);
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws InterruptedException, ExecutionException {
    // Returns the result of one task that finished without throwing, and cancels the rest.
    return executor.invokeAny(tasks);
  }

  @Override
  public <T> T invokeAny(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return executor.invokeAny(tasks, timeout, unit);
  }

  @Override
  public void execute(Runnable command) {
    executor.execute(command);
  }

  @Override
  public String toString() {
    return executor.toString();
  }

  /**
   * 活跃时间以毫秒为单位
   */
  public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10);

  /**
   * volatile makes writes visible across threads but does not make an increment atomic.
   */
  public static volatile int instanceCount;

}
