package com.uxcam.screenshot.occlusion

/**
 * Result of computing occlusions for a screen.
 *
 * @property fullScreen The full-screen occlusion to apply (null if none)
 * @property viewLevel The view-level occlusion to apply (null if none)
 */
public data class OcclusionDecision(
    val fullScreen: FullScreenOcclusion?,
    val viewLevel: ViewLevelOcclusion?
)
