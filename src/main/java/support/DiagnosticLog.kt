/*
 * Sends debug-level lines to the Android system log under the caller's tag.
 */
package support

import android.util.Log

/** Debug log lines. */
object DiagnosticLog {
    @JvmStatic
    fun write(tag: String, message: String) {
        Log.d(tag, message)
    }
}
