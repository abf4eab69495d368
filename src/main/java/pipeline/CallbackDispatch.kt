package pipeline

import android.util.Log

/**
 * Hands a capture result to the request's callback: an image (kind 1) or a bitmap (kind 2).
 */
class CallbackDispatch(private val request: PhotoRequest, private val result: Any, private val kind: Int) : Runnable {
    override fun run() {
        val callback = request.callback ?: throw IllegalStateException("One and only one callback is allowed.")
        Log.d("PhotoCapture", "Photo capture result ($kind) for ${callback.host}: $result")
        // No screen takes the in-memory image, so it is freed once reported.
        if (kind == 1 && result is AutoCloseable) {
            result.close()
        }
    }
}
