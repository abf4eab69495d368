package com.uxcam.screenshot.capture.pipelines

/**
 * Thrown when the legacy capture can't complete.
 */
class LegacyCaptureException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
