package com.uxcam.screenshot.capture.pipelines

import android.graphics.Rect
import android.view.SurfaceView
import android.view.View

/** Collects the rects of views in an overlay root that overlap one SurfaceView. */
internal class OverlayPatchRectCollector(
    private val pipeline: PixelCopyCapturePipeline,
) : (View, SurfaceView) -> List<Rect> {
    /**
     * Lets the pipeline's overlap lookup be passed wherever a (View, SurfaceView) -> List<Rect>
     * function is expected.
     */
    override fun invoke(
        root: View,
        surfaceView: SurfaceView,
    ): List<Rect> = pipeline.collectOverlappingViewRects(root, surfaceView)
}
