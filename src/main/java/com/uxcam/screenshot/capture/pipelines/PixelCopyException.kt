package com.uxcam.screenshot.capture.pipelines

/**
 * Exception type used by [PixelCopyCapturePipeline] to represent a PixelCopy failure.
 */
class PixelCopyException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
