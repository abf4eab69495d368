/*
 * Composites overlay windows onto a shared destination canvas, one root at a time. For each root
 * it may build SurfaceView render plans, capture them on Dispatchers.Default, draw the root's view
 * hierarchy, and then composite the captured surface bitmaps over it. The overlay time budget is
 * checked again before and after each costly step, and an overrun ends the whole loop rather than
 * skipping one root. The caller owns drawnOverlayCount, which goes up only when a root reaches the
 * end of its iteration.
 */
package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.SurfaceView
import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws each overlay root onto the destination canvas and composites its SurfaceViews,
 * stopping as soon as the overlay time budget is exceeded.
 */
internal suspend fun drawOverlayWindowsBody(
    overlayRoots: List<PixelCopyCapturePipeline.ClassifiedViewRoot>,
    pipeline: PixelCopyCapturePipeline,
    skipOverlaySurfaceCompositionForRoots: Set<View>,
    findOverlaySurfaceViews: (View) -> List<SurfaceView>,
    collectOverlayPatchRects: (View, SurfaceView) -> List<Rect>,
    canvas: Canvas,
    baseWindowBounds: PixelCopyCapturePipeline.BaseWindowBounds,
    scaleX: Float,
    scaleY: Float,
    destinationBitmap: Bitmap,
    drawnOverlayCount: Ref.IntRef,
    overlayTimer: Long,
) {
    for (root in overlayRoots) {
        // Checked before any work on this root; breaking here also abandons every later root.
        if (pipeline.isOverlayTimeBudgetExceeded(overlayTimer, overlayRoots)) break
        // Declared outside the try so the catch can recycle bitmaps captured before a failure.
        var capturedSurfaces = emptyList<CapturedSurface>()
        try {
            val viewRoot = root.viewRootData
            // Skips only this root, and it is not counted.
            if (!pipeline.canDrawOverlayRoot(viewRoot)) continue

            // Capture overlay surfaces before drawing onto the destination bitmap.
            val surfaceRenderPlans = if (viewRoot.view in skipOverlaySurfaceCompositionForRoots) {
                emptyList()
            } else {
                if (pipeline.isOverlayTimeBudgetExceeded(overlayTimer, overlayRoots)) break
                pipeline.buildSurfaceViewRenderPlans(
                    roots = listOf(root),
                    findSurfaceViews = findOverlaySurfaceViews,
                    collectOverlapRects = collectOverlayPatchRects,
                )
            }
            if (surfaceRenderPlans.isNotEmpty()) {
                if (pipeline.isOverlayTimeBudgetExceeded(overlayTimer, overlayRoots)) break
                // Capture runs off the caller's dispatcher, and drawing resumes back on the
                // caller's context.
                capturedSurfaces = withContext(Dispatchers.Default) {
                    captureSurfaceViewPlans(pipeline, surfaceRenderPlans)
                }
                // Surfaces captured after the budget ran out will never be composited, so their
                // bitmaps are released before breaking.
                if (pipeline.isOverlayTimeBudgetExceeded(overlayTimer, overlayRoots)) {
                    pipeline.recycleCapturedSurfaceBitmaps(capturedSurfaces)
                    break
                }
            }

            // The root is drawn first so that the composited surfaces are painted over its views.
            pipeline.drawOverlayRootView(
                canvas = canvas,
                viewRootData = viewRoot,
                baseWindowBounds = baseWindowBounds,
                scaleX = scaleX,
                scaleY = scaleY,
            )
            if (capturedSurfaces.isNotEmpty()) {
                pipeline.compositeCapturedSurfaces(
                    capturedSurfaces = capturedSurfaces,
                    destinationBitmap = destinationBitmap,
                    destinationCanvas = canvas,
                    windowWidth = baseWindowBounds.width,
                    windowHeight = baseWindowBounds.height,
                    dx = baseWindowBounds.left,
                    dy = baseWindowBounds.top,
                )
                // Breaking here leaves this root drawn but not counted.
                if (pipeline.isOverlayTimeBudgetExceeded(overlayTimer, overlayRoots)) {
                    break
                }
            }
            drawnOverlayCount.element++
        } catch (e: Exception) {
            pipeline.recycleCapturedSurfaceBitmaps(capturedSurfaces)
            // Cancellation is rethrown after cleanup so it propagates; other failures skip only
            // this root.
            if (e is CancellationException) throw e
            continue
        }
    }
}
