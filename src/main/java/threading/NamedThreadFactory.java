/*
 * Builds pool threads in three steps: it wraps each runnable in a PriorityRunnable, creates the
 * thread through DefaultThreadFactory, then names it from the prefix and a counter and sets its
 * daemon flag. The constructor always fixes the priority to ThreadPriority.DEFAULT.
 */
package threading;

import runnables.PriorityRunnable;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 支持命名和优先级的线程工厂，可根据名称和线程编号创建线程
 */
public final class NamedThreadFactory implements ThreadFactory {
  public final DefaultThreadFactory delegate;
  public final String namePrefix;
  /**
   * getAndIncrement hands out numbers from 0 with no duplicates across threads, so the first
   * thread is glide-<prefix>-thread-0 and the next is glide-<prefix>-thread-1.
   */
  public final AtomicInteger threadCounter = new AtomicInteger();
  public final ThreadPriority threadPriority;
  public final boolean daemon;

  public NamedThreadFactory(
      DefaultThreadFactory delegate, String namePrefix, boolean daemon) {
    this.delegate = delegate;
    this.namePrefix = namePrefix;
    this.threadPriority = ThreadPriority.DEFAULT;
    this.daemon = daemon;
  }

  @Override
  public Thread newThread(final Runnable runnable) {
    // 包裹原始任务
    Runnable wrapped =
        new PriorityRunnable(
            this,
            runnable,
            false,
            25);

    Thread result = delegate.newThread(wrapped);

    // 重命名，线程名称示例：glide-<prefix>-thread-<num>
    result.setName("glide-" + namePrefix + "-thread-" + threadCounter.getAndIncrement());
    // Daemon threads do not keep the JVM alive once all other threads have finished.
    result.setDaemon(daemon);

    return result;
  }
}
