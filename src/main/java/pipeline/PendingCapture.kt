package pipeline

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

    /** The image-captured step of a capture. */
    class Completion {
        @JvmField
        val future = CompletableFuture<Unit>()
    }
}
