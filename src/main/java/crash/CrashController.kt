package crash

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Handles fatal crashes for the crash reporter (stand-in: the report goes to the device log). */
class CrashController {
    @JvmField
    val workers = CrashWorkers()

    /** Records the uncaught [error] of [thread] that happened at [timestampMillis]. */
    fun recordFatal(timestampMillis: Long, thread: Thread, error: Throwable) {
        Log.e("FirebaseCrashlytics", "Fatal exception at $timestampMillis on thread ${thread.name}", error)
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
