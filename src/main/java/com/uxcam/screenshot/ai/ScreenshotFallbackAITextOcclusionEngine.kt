package com.uxcam.screenshot.ai

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import androidx.annotation.Keep
import com.uxcam.screenshot.model.MLKitLanguage

/**
 * Screenshots variant of the fallback AITextOcclusionEngine.
 * Returns an empty list of bounding boxes.
 *
 * This is used when the 'uxcam-ai-text-occlusion' dependency is not included.
 * It logs a warning message to guide the developer to add the dependency.
 */
@Keep
open class ScreenshotFallbackAITextOcclusionEngine : AITextOcclusionEngine {
    /**
     * Logs the warning on every call and ignores context. Nothing is set up, so later detection
     * calls need no initialization.
     */
    override fun initialize(context: Context?) {
        Log.w("UXCam: Occlusion",
            "AI Text Occlusion is enabled but 'uxcam-ai-text-occlusion' dependency is missing.\n" +
            "Add this dependency to your build.gradle file:\n" +
            "implementation \"com.uxcam:uxcam-ai-text-occlusion-debug:3.8.14\" ")
    }

    /**
     * Calls onSuccess synchronously with an empty list and never calls onFailure. The bitmap and
     * language are ignored, so no text is ever masked.
     */
    override fun detectTextBoundingBoxes(
        bitmap: Bitmap,
        language: MLKitLanguage,
        onSuccess: (List<Rect>) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // Return empty list - no occlusion will be applied
        onSuccess(emptyList())
    }
}
