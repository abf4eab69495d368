package app.profile

import app.pago.compose.SuspendActionRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.listeners.SdkAdapter

/**
 * Runs [SuspendActionRunner] for [text] in a separate context.
 * Kind 0 returns the raw result; any other kind returns it as a string and yields null on failure.
 */
class FetchTextCoroutine(
    val service: SdkAdapter,
    val text: String,
    val kind: Int
) {

    suspend fun fetch(): Any? = when (kind) {
        0 -> {
            val dispatcher = service.dispatcher
            // Kind 0 lets any failure propagate to the caller.
            withContext(Dispatchers.IO, SuspendActionRunner(text, null, 10))
        }
        else -> {
            try {
                val dispatcher = service.dispatcher
                // A non-null result that is not a String fails the cast; that is caught and yields
                // null.
                withContext(Dispatchers.IO, SuspendActionRunner(text, null, 10)) as String?
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
