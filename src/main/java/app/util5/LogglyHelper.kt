// The remote log service the SDK uploads its request logs to can't be reached here, so this helper
// is a stand-in: it keeps the token and tags it is set up with and writes each log to the device
// log under the "Loggly" tag instead of uploading it.
package app.util5

import android.util.Log

object LogglyHelper {

    /** Sends one log line, tagged with the tags set up so far. */
    class LogglyClient(val token: String, val tags: MutableList<String>) {
        fun sendLog(message: String) {
            Log.d("Loggly", "[" + tags.joinToString(",") + "] " + message)
        }
    }

    lateinit var loggly: LogglyClient

    fun setup(token: String, tags: Array<String>) {
        loggly = LogglyClient(token, tags.toMutableList())
    }

    /** Adds a tag to the client of this token, setting one up first if there is none yet. */
    fun addTags(token: String, tag: String) {
        if (!this::loggly.isInitialized || loggly.token != token) {
            setup(token, emptyArray())
        }
        loggly.tags.add(tag)
    }
}
