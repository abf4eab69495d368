package capture

/**
 * A photo capture that failed.
 */
class CaptureException(message: String?, cause: Throwable?) : Exception(message, cause)
