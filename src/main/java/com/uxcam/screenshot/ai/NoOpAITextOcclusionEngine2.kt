/*
 * A singleton AITextOcclusionEngine that does nothing: setup is ignored, and every detection
 * succeeds at once with no text boxes, so no occlusion is applied.
 */
package com.uxcam.screenshot.ai

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import com.uxcam.screenshot.model.MLKitLanguage

/**
 * No-op implementation of AITextOcclusionEngine.
 */
object NoOpAITextOcclusionEngine2 : AITextOcclusionEngine {
    override fun initialize(context: Context?) {
        // No-op: do nothing
    }

    /**
     * Calls onSuccess synchronously on the caller's thread and never calls onFailure.
     */
    override fun detectTextBoundingBoxes(
        bitmap: Bitmap,
        language: MLKitLanguage,
        onSuccess: (List<Rect>) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // No-op: return empty list
        onSuccess(emptyList())
    }
}
