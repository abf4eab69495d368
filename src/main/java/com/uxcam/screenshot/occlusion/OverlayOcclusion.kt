package com.uxcam.screenshot.occlusion

/**
 * Full-screen overlay effect that blocks capture.
 */
data class OverlayOcclusion(
    val color: Int,
    val blocksGestures: Boolean,
) : FullScreenOcclusion {

    /**
     * Fixed per class: an overlay decision always makes isBlockingCapture true.
     */
    override val type = OcclusionType.OVERLAY
    override val effect = Effect.BLOCKING
}
