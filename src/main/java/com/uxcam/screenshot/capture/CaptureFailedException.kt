package com.uxcam.screenshot.capture

/**
 * Exception carrying both the primary and the fallback capture errors.
 * Main responsibility: Preserve all error information for debugging.
 */
class CaptureFailedException(
    message: String,
    val primaryError: Throwable,
    val fallbackError: Throwable
) : Exception(message) {

    /**
     * cause is always primaryError. fallbackError is reachable only through its property or
     * allErrors.
     */
    override val cause: Throwable = primaryError
    
    /**
     * The order is always primary first, then fallback.
     */
    val allErrors: List<Throwable>
        get() = listOf(primaryError, fallbackError)
}
