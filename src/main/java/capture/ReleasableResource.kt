package capture

/**
 * A camera resource given back when no longer used (DispatchRunnable 8 releases two).
 */
fun interface ReleasableResource {
    fun release()
}
