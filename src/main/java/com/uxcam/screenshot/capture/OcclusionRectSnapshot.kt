package com.uxcam.screenshot.capture

import android.graphics.RectF
import com.uxcam.screenshot.viewocclusion.Source

/**
 * Window and screen bounds of an occluded view at snapshot time
 */
data class OcclusionRectSnapshot(
    val viewId: Int,
    val windowRect: RectF,
    val screenRect: RectF,
    val source: Source,
    val viewClassName: String
)
