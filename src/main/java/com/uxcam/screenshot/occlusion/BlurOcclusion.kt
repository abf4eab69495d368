package com.uxcam.screenshot.occlusion

/**
 * Blur effect occlusion.
 *
 * @property radius Blur intensity
 * @property blocksGestures Whether gestures are blocked
 */
public data class BlurOcclusion(
    val radius: Int,
    val blocksGestures: Boolean
) : FullScreenOcclusion {
    override val type: OcclusionType = OcclusionType.BLUR
    /**
     * Always BLOCKING whatever blocksGestures holds; the effect does not depend on that flag.
     */
    override val effect: Effect = Effect.BLOCKING
}
