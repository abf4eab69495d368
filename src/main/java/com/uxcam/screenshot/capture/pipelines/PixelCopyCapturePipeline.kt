package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View

import com.uxcam.screenshot.capture.OcclusionSnapshot
import com.uxcam.screenshot.helper.ViewFinder

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class PixelCopyCapturePipeline {

    private suspend fun captureAllSurfaceViews(
        surfacePlans: List<SurfaceViewRenderPlan>,
    ): List<Pair<CapturedSurface, SurfaceViewRenderPlan>> {
        // Captures run concurrently and awaitAll keeps input order. Surfaces that fail are
        // dropped, so the result may be shorter than surfacePlans.
        return coroutineScope {
            surfacePlans
                .map { plan -> async { captureSurfaceView(plan.surfaceView)?.let { surface -> Pair(surface, plan) } } }
                .awaitAll()
                .filterNotNull()
        }
    }

    suspend fun captureSurfaceView(view: SurfaceView): CapturedSurface? {
        var isShown = false
        var viewWidth = 0
        var viewHeight = 0
        val location = IntArray(2)
        // View state is read on the main thread
        withContext(Dispatchers.Main) {
            isShown = view.isShown
            viewWidth = view.width
            viewHeight = view.height
            if (isShown && viewWidth > 0 && viewHeight > 0) {
                view.getLocationOnScreen(location)
            }
        }
        // Hidden or zero-sized views yield null before allocation, since Bitmap.createBitmap
        // rejects zero width or height.
        if (!isShown || viewWidth <= 0 || viewHeight <= 0) return null
        val bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        // Suspends until PixelCopy reports back on the main looper. Any result other than SUCCESS
        // counts as failure.
        val success = suspendCancellableCoroutine<Boolean> { cont ->
            PixelCopy.request(
                view,
                bitmap,
                { result -> cont.resume(result == PixelCopy.SUCCESS) },
                Handler(Looper.getMainLooper()),
            )
        }
        // A failed copy recycles the bitmap here and returns null, so callers only ever get filled
        // bitmaps.
        if (!success) {
            bitmap.recycle()
            return null
        }
        // Pairs the bitmap with its on-screen top-left corner.
        return CapturedSurface(bitmap, location[0], location[1])
    }

    private class SurfaceViewCollector(private val finder: ViewFinder) : Function1<View, List<SurfaceView>> {
        override fun invoke(rootView: View): List<SurfaceView> {
            val surfaceViews = ArrayList<SurfaceView>()
            ViewFinder.collectSurfaceViews(rootView, surfaceViews)
            return surfaceViews
        }
    }

    private inner class OverlappingRectsFunction : Function2<View, SurfaceView, List<Rect>> {
        override fun invoke(rootView: View, surfaceView: SurfaceView): List<Rect> =
            collectOverlappingViewRects(rootView, surfaceView)
    }

    /**
     * Builds a map of surface view id to the identity hashcodes of its scrollable ancestors,
     * ordered from the nearest ancestor outwards.
     */
    private suspend fun computeScrollableAncestryForSnapshot(snapshot: OcclusionSnapshot): Map<Int, List<Int>> =
        withContext(Dispatchers.Main) {
            val map = mutableMapOf<Int, List<Int>>()
            for (root in snapshot.roots) {
                try {
                    val view = root.rootData.view
                    for (rect in root.rects) {
                        // A failing rect is skipped without dropping the others in the same root.
                        try {
                            // Surfaces not found get no map entry, unlike found ones with no
                            // scrollable ancestors.
                            val surface = findViewByIdentity(view, rect.viewId) ?: continue
                            val orderedAncestors = mutableListOf<Int>()
                            var parent = surface.parent
                            // The walk stops at the first non-View parent, so ancestors are listed
                            // nearest first.
                            while (parent is View) {
                                if (isScrollableView(parent)) {
                                    orderedAncestors.add(System.identityHashCode(parent))
                                }
                                parent = parent.parent
                            }
                            // Always store, even if empty
                            map[rect.viewId] = orderedAncestors
                        } catch (e: Exception) {}
                    }
                } catch (e: Exception) {}
            }
            map
        }

    private suspend fun drawOverlayRootSurfaces(
        rootSurfacePlans: List<SurfaceViewRenderPlan>,
    ): List<Pair<CapturedSurface, SurfaceViewRenderPlan>> =
        captureAllSurfaceViews(rootSurfacePlans)
}
