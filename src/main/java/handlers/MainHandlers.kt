/*
 * Hands out one Handler bound to the main looper, created on first use.
 */
package handlers

import android.os.Handler
import android.os.Looper

/** The main thread's handler. */
object MainHandlers {
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun mainHandler(): Handler = handler
}
