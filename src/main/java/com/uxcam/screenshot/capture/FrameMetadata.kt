package com.uxcam.screenshot.capture

/**
 * Frame metadata for capture operations
 */
data class FrameMetadata(
    val captureMethod: String = "",
    val captureTimeMs: Long = 0L,
    val screenDensity: Float = 0f,
    val orientation: Int = 0,
    val occlusionApplied: Boolean = false
)
