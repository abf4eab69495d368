package crash

import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Stand-in for the crash reporter's cached-report step (no crash service is reached: reports stay
 * in the device log). Once the app settings are known, [prepare] runs, [reportSender] sends what
 * is cached on [backgroundWorker]'s executor and [completion] tells waiters that the cached
 * reports have been handled.
 */
class ResultContinuation {
    @JvmField
    val reportSender = CachedReportSender()

    @JvmField
    val backgroundWorker = CrashWorker(Executors.newSingleThreadExecutor())

    @JvmField
    val completion = TaskCompletionSource<Any?>()

    companion object {
        /** Readies the cached reports before they are sent; the stand-in caches none, so it logs. */
        @JvmStatic
        fun prepare(continuation: ResultContinuation) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Preparing cached reports of $continuation", null)
            }
        }
    }
}

/**
 * Sends the cached crash reports. The stand-in caches none (CrashController writes each crash to
 * the device log when it happens), so sending only notes the request on the executor.
 */
class CachedReportSender {
    /** Sends the cached reports of [sessionId] (all of them when null) on [executor]. */
    fun send(sessionId: String?, executor: Executor) {
        executor.execute {
            Log.d("FirebaseCrashlytics", "Sending cached reports" + (sessionId?.let { " of session $it" } ?: ""), null)
        }
    }
}
