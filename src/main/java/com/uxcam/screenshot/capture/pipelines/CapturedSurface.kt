package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap

/** A surface view's content copied into [bitmap], with the view's top-left corner on screen. */
internal class CapturedSurface(
    val bitmap: Bitmap,
    val x: Int,
    val y: Int,
)
