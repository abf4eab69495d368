package com.uxcam.screenshot.occlusion

import com.uxcam.screenshot.model.MLKitLanguage

/**
 * AI-based OCR text occlusion.
 *
 * @property language ML Kit language model for OCR
 */
public data class AITextOcclusion(
    val language: MLKitLanguage
) : FullScreenOcclusion {
    override val type: OcclusionType = OcclusionType.AI_TEXT
    /**
     * TRANSFORM rather than BLOCKING, and fromFullScreen converts it back with gestures not
     * blocked.
     */
    override val effect: Effect = Effect.TRANSFORM
}
