package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * A surface view's content copied into [bitmap], with the view's top-left corner on screen and the
 * screen rects of the views drawn over it.
 */
internal class CapturedSurface(
    val bitmap: Bitmap,
    val x: Int,
    val y: Int,
    val coveredRects: List<Rect> = emptyList(),
)
