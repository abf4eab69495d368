package pipeline

/**
 * The callbacks of one capture [request]; DispatchRunnable 12 to 15 pass its results on.
 */
class CaptureCallbacks(@JvmField val request: PendingCapture)
