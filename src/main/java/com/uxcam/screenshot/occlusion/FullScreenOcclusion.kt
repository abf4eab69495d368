package com.uxcam.screenshot.occlusion

/**
 * An occlusion that covers the whole frame: an overlay, a blur or AI text occlusion.
 *
 * @property effect Whether it blocks the capture or transforms the frame
 */
sealed interface FullScreenOcclusion : OcclusionKind {
    val effect: Effect
}
