package com.uxcam.shared.state

import android.graphics.Rect

/**
 * Occlusion rects captured for a screen transition: the view rects and the
 * Compose rects.
 */
data class TransitionOcclusionSnapshot(
    val viewRects: List<TransitionOcclusionRect>,
    val composeRects: List<Rect>
)
