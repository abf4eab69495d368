/*
 * Blocks the caller up to three seconds for a task, then returns its result or throws for timeout,
 * cancellation or failure.
 */
package crash

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** Waits for a task, also on the main thread (where Tasks.await refuses to block). */
object TaskAwaiter {
    private const val TIMEOUT_SECONDS = 3L

    @JvmStatic
    @Throws(InterruptedException::class, TimeoutException::class)
    fun <T> await(task: Task<T>): T? {
        val latch = CountDownLatch(1)
        // The listener runs inline on the thread that completes the task, not on the main looper,
        // so a blocked main thread need not deliver it.
        task.addOnCompleteListener({ it.run() }) { latch.countDown() }
        if (!latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw TimeoutException()
        }
        if (task.isSuccessful) {
            return task.result
        }
        if (task.isCanceled) {
            throw CancellationException("Task is already canceled")
        }
        throw IllegalStateException(task.exception)
    }
}
