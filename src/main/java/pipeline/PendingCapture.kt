package pipeline

import capture.CaptureException

import java.util.concurrent.CompletableFuture

/**
 * A capture in flight: [completion] completes when the image was captured; after [markComplete] or
 * once [aborted], no further result is delivered for it.
 */
class PendingCapture(@JvmField val photoRequest: PhotoRequest) {
    @JvmField
    var aborted = false

    @JvmField
    val completion = Completion()

    @JvmField
    var completed = false

    fun markComplete() {
        completed = true
    }

    /** Told when the image of this capture could not be acquired. */
    lateinit var errorListener: ErrorListener

    /** Starts this capture again while its request has retries left. */
    lateinit var retryHandler: RetryHandler

    fun interface ErrorListener {
        fun onError(error: CaptureException)
    }

    fun interface RetryHandler {
        fun retry(request: PhotoRequest)
    }

    /** The image-captured step of a capture. */
    class Completion {
        @JvmField
        val future = CompletableFuture<Unit>()
    }
}
