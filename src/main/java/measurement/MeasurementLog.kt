package measurement

import android.util.Log

/** The measurement service's log, one channel per level. */
class MeasurementLog {
    val warning = Channel(Log.WARN)

    /** Lines of one level, written to the device log under the measurement tag. */
    class Channel(private val priority: Int) {
        fun log(message: String) {
            Log.println(priority, TAG, message)
        }

        fun logWithCause(cause: Throwable, message: String) {
            Log.println(priority, TAG, message + "\n" + Log.getStackTraceString(cause))
        }
    }

    companion object {
        const val TAG = "FA"
    }
}
