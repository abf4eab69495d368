package com.uxcam.screenshot.screenshotTaker

/**
 * The link to a cross-platform layer (Flutter) that draws its own widgets: its [listener], once
 * set by that layer, is asked for the rects to occlude after each capture.
 */
class CrossPlatformDelegate {

    /** Answers a request for occlusion rects through the given callback. */
    interface Listener {
        fun requestOcclusionRects(callback: OcclusionReadyCallback)
    }

    @Volatile
    var listener: Listener? = null
}
