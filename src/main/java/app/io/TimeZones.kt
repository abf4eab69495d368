package app.io

import java.io.Closeable

/** Stream helpers. */
object TimeZones {
    /** Closes [closeable], ignoring a null one and any exception other than a runtime one. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (ignored: Exception) {
        }
    }
}
