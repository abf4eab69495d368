/*
 * Runs a Callable once, either inline or on a shared pool, and keeps its TaskResult. setResult
 * stores the result a single time, then notifies directly on the main looper or posts a
 * NotifyRunnable to the main handler. Listeners added after completion receive the stored value or
 * error at once and are kept in their set. Both listener sets are read and written under the
 * instance lock.
 */
package task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dispatch.NotifyRunnable;
import support.LottieThreadFactory;
import support.Logger;
import worker.CallableTask;

/**
 * ResultTask 是一个异步任务封装类，用于在后台线程执行 Callable 并将结果回调在主线程。
 * <p>
 * 支持两种模式：
 * 1. 同步执行（直接调用 call 并将结果包裹为 TaskResult）
 * 2. 异步执行（通过线程池执行，并在完成后回调主线程）
 * <p>
 * 此类还支持回调监听器，可添加成功与失败回调，主线程分发，线程安全处理。
 */
public final class ResultTask {

    /**
     * One cached pool shared by every instance; idle threads are reused and new ones come from
     * LottieThreadFactory.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool(new LottieThreadFactory());

    public final LinkedHashSet<ResultListener<BenefitDetailsViewModel>> successListeners = new LinkedHashSet<>(1);
    public final LinkedHashSet<ResultListener<Throwable>> failureListeners = new LinkedHashSet<>(1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 表示 Callable 的结果状态（成功或失败） */
    public volatile TaskResult result = null;

    /**
     * 构造一个已完成的 ResultTask（直接由结果值构造）
     */
    public ResultTask(BenefitDetailsViewModel result) {
        // No listener exists yet at this point, so later listeners get the value through the
        // immediate call in addSuccessListener.
        setResult(new TaskResult(result));
    }

    /**
     * 构造一个异步任务。
     *
     * @param callable  要执行的 Callable
     * @param runNow    若为 true，则在当前线程立即执行
     */
    public ResultTask(Callable<TaskResult> callable, boolean runNow) {
        if (runNow) {
            try {
                setResult(callable.call());
            } catch (Throwable e) {
                // Any Throwable from call, Errors included, becomes a failure result instead of
                // escaping the constructor.
                setResult(new TaskResult(e));
            }
        } else {
            CallableTask task = new CallableTask(callable);
            task.owner = this;
            executor.execute(task);
        }
    }

    /**
     * 添加一个成功监听器（如果已经有结果，立即回调）
     */
    public final synchronized void addSuccessListener(ResultListener<BenefitDetailsViewModel> listener) {
        TaskResult current = result;
        if (current != null && current.value != null) {
            listener.onResult(current.value);
        }
        // The listener is stored even when it was just called with an existing result.
        successListeners.add(listener);
    }

    /**
     * 添加一个失败监听器（如果已经有失败结果，立即回调）
     */
    public final synchronized void addFailureListener(ResultListener<Throwable> listener) {
        TaskResult current = result;
        if (current != null && current.error != null) {
            listener.onResult(current.error);
        }
        failureListeners.add(listener);
    }

    /**
     * 通知所有监听器任务结果
     */
    public final void notifyListeners() {
        TaskResult flow = result;
        if (flow == null) return;

        // A non-null value means success; otherwise the failure branch runs, even if error is also
        // null.
        if (flow.value != null) {
            BenefitDetailsViewModel value = flow.value;
            synchronized (ResultTask.this) {
                // Iterating over a copy lets a listener add listeners during the callback without
                // a ConcurrentModificationException, since the lock is reentrant.
                for (ResultListener<BenefitDetailsViewModel> listener : new ArrayList<>(successListeners)) {
                    listener.onResult(value);
                }
            }
        } else {
            Throwable error = flow.error;
            synchronized (ResultTask.this) {
                List<ResultListener<Throwable>> listeners = new ArrayList<>(failureListeners);
                if (!listeners.isEmpty()) {
                    for (ResultListener<Throwable> listener : listeners) {
                        listener.onResult(error);
                    }
                } else {
                    // With no failure listener, the error is only logged, never rethrown.
                    Logger.warning("Lottie encountered an error but no failure listener was added:", error);
                }
            }
        }
    }

    /**
     * 设置任务结果，并在主线程通知监听器
     */
    public final void setResult(TaskResult result) {
        // A second call throws IllegalStateException and leaves the first result in place.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }

        this.result = result;

        // Comparing loopers decides between direct delivery and a post, so notifications from
        // setResult reach listeners on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyListeners();
        } else {
            mainHandler.post(new NotifyRunnable(ResultTask.this, 24));
        }
    }
}
