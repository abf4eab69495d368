package com.uxcam.screenshot.capture.pipelines

import android.view.SurfaceView

/** A surface view to copy and composite into a frame. */
internal class SurfaceViewRenderPlan(
    val surfaceView: SurfaceView,
)
