package pipeline

/**
 * Keeps the captures still in flight (DispatchRunnable 16 removes a finished one).
 */
class PhotoManager {
    @JvmField
    val inFlightRequests: MutableList<PendingCapture> = ArrayList()
}
