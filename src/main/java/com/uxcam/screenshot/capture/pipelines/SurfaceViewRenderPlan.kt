package com.uxcam.screenshot.capture.pipelines

import android.graphics.Rect
import android.view.SurfaceView

/** A surface view to copy and composite into a frame, with the screen rects of the views over it. */
internal class SurfaceViewRenderPlan(
    val surfaceView: SurfaceView,
    val overlapRects: List<Rect> = emptyList(),
)
