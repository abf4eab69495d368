package com.uxcam.screenshot.capture

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * Failure callback for [OcclusionProcessor.applyAITextOcclusion]. Records the
 * failure in telemetry and resumes the continuation with the original error.
 */
internal class AiTextOcclusionErrorCallback(
    private val processor: OcclusionProcessor,
    private val continuation: Continuation<Unit>,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // A null message is logged as "failed: null"; telemetry runs before the caller resumes.
        processor.telemetry.recordOcclusionType("ai_text", "failed: ${error.message}")
        continuation.resumeWithException(error)
    }
}
