package helpers

import android.util.Log

/**
 * Writes the camera pipeline's debug log lines.
 */
object LogWriter {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
