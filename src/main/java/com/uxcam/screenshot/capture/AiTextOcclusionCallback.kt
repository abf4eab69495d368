package com.uxcam.screenshot.capture

import android.graphics.Canvas
import android.graphics.Rect
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Success callback for [OcclusionProcessor.applyAITextOcclusion]. Paints each
 * detected text block's bounding box with the occlusion paint
 * and resumes the caller's continuation with [Unit].
 */
internal class AiTextOcclusionCallback(
    private val processor: OcclusionProcessor,
    private val continuation: Continuation<Unit>,
    private val canvas: Canvas,
) : (List<Rect>) -> Unit {

    override fun invoke(boundingBoxes: List<Rect>) {
        try {
            boundingBoxes.forEach { rect ->
                canvas.drawRect(rect, processor.occlusionPaint)
            }
            // Logged after every box is drawn, e.g. three boxes give "blocks=3"; an empty list
            // draws nothing and still resumes.
            processor.telemetry.recordOcclusionType("ai_text", "blocks=${boundingBoxes.size}")
            continuation.resume(Unit)
        } catch (e: Exception) {
            // A throw from drawing or telemetry resumes the caller with that exception instead of
            // leaving it suspended.
            continuation.resumeWithException(e)
        }
    }
}
