package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.SystemClock
import android.util.Size
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.uxcam.screenshot.capture.CaptureMethod
import com.uxcam.screenshot.capture.CapturedFrame
import com.uxcam.screenshot.capture.FrameCapturePipeline
import com.uxcam.screenshot.capture.FrameCaptureRequest
import com.uxcam.screenshot.capture.FrameCaptureTelemetry
import com.uxcam.screenshot.capture.FrameMetadata
import com.uxcam.screenshot.capture.OcclusionSnapshot
import com.uxcam.screenshot.capture.PipelineCapabilities
import com.uxcam.screenshot.helper.ViewFinder

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Copies the activity's window with PixelCopy (Android 8 and later). Surface views are not part of
 * the window's own buffer: they are copied one by one and drawn beneath the window copy, whose
 * pixels are transparent where a surface shows through.
 */
internal class PixelCopyCapturePipeline(
    private val telemetry: FrameCaptureTelemetry,
) : FrameCapturePipeline {

    override fun getCapabilities(): PipelineCapabilities = PipelineCapabilities(
        supportsHardwareAcceleration = true,
        supportsAsyncCapture = true,
        maxBitmapSize = Size(MAX_BITMAP_SIDE, MAX_BITMAP_SIDE),
        supportedConfigs = listOf(Bitmap.Config.ARGB_8888),
    )

    /**
     * The window is scaled into [inputBitmap]. A copy that does not succeed fails the result with
     * a [PixelCopyException]; the bitmap stays with the caller either way.
     */
    override suspend fun executeCapture(request: FrameCaptureRequest, inputBitmap: Bitmap): Result<CapturedFrame> {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return Result.failure(UnsupportedOperationException("PixelCopy needs Android 8"))
        }
        val startedAt = SystemClock.uptimeMillis()
        val window = request.activity.window
        var decorView: View? = null
        withContext(Dispatchers.Main) { decorView = window.peekDecorView() }
        val root = decorView ?: return Result.failure(PixelCopyException("The window has no decor view"))

        val surfaces = withContext(Dispatchers.Main) { SurfaceViewCollector(ViewFinder).invoke(root) }
        val windowTarget = if (surfaces.isEmpty()) inputBitmap
            else Bitmap.createBitmap(inputBitmap.width, inputBitmap.height, Bitmap.Config.ARGB_8888)
        // As the first commit's pre-draw step: the occluded views' rects are taken on the main
        // thread, and the copy asked for there, in the same frame.
        var occlusion: OcclusionSnapshot? = null
        val result = withContext(Dispatchers.Main) {
            occlusion = request.occlusionSnapshotProvider?.captureNativeRectsSync(request)
            suspendCancellableCoroutine<Int> { cont ->
                PixelCopy.request(window, windowTarget, { code -> cont.resume(code) }, Handler(Looper.getMainLooper()))
            }
        }
        if (result != PixelCopy.SUCCESS) {
            if (windowTarget !== inputBitmap) windowTarget.recycle()
            telemetry.recordPixelCopyResult(0)
            return Result.failure(PixelCopyException("PixelCopy failed with result $result"))
        }
        telemetry.recordPixelCopyResult(1)

        if (windowTarget !== inputBitmap) {
            val surfaceStart = SystemClock.uptimeMillis()
            val captured = captureAllSurfaceViews(surfaces.map { SurfaceViewRenderPlan(it) })
            val origin = IntArray(2)
            withContext(Dispatchers.Main) { root.getLocationOnScreen(origin) }
            val scaleX = inputBitmap.width.toFloat() / root.width.coerceAtLeast(1)
            val scaleY = inputBitmap.height.toFloat() / root.height.coerceAtLeast(1)
            val canvas = Canvas(inputBitmap)
            canvas.drawColor(0, android.graphics.PorterDuff.Mode.CLEAR)
            for ((surface, _) in captured) {
                canvas.save()
                canvas.scale(scaleX, scaleY)
                canvas.drawBitmap(surface.bitmap, (surface.x - origin[0]).toFloat(), (surface.y - origin[1]).toFloat(), null)
                canvas.restore()
                surface.bitmap.recycle()
            }
            canvas.drawBitmap(windowTarget, 0f, 0f, null)
            windowTarget.recycle()
            telemetry.recordSurfaceViewsDrawn(captured.size, SystemClock.uptimeMillis() - surfaceStart)
        }

        val metrics = request.activity.resources.displayMetrics
        val metadata = FrameMetadata(
            captureMethod = "PixelCopy",
            captureTimeMs = SystemClock.uptimeMillis() - startedAt,
            screenDensity = metrics.density,
            orientation = request.activity.resources.configuration.orientation,
        )
        telemetry.recordCaptureSuccess(CaptureMethod.PIXEL_COPY, metadata)
        return Result.success(CapturedFrame(bitmap = inputBitmap, metadata = metadata, occlusionSnapshot = occlusion))
    }

    /**
     * The on-screen rects of the views drawn after [surfaceView] (so above it) that overlap it,
     * each cut to the surface view's own rect.
     */
    internal fun collectOverlappingViewRects(rootView: View, surfaceView: SurfaceView): List<Rect> {
        val surfaceRect = screenRect(surfaceView) ?: return emptyList()
        val rects = ArrayList<Rect>()
        var passed = false
        fun walk(view: View) {
            if (view === surfaceView) {
                passed = true
                return
            }
            if (view.visibility != View.VISIBLE) return
            if (passed && (view !is ViewGroup || view.background != null)) {
                val rect = screenRect(view)
                if (rect != null && rect.intersect(surfaceRect)) rects.add(rect)
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
        }
        walk(rootView)
        return rects
    }

    private fun screenRect(view: View): Rect? {
        if (view.width <= 0 || view.height <= 0) return null
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }

    /** The view under [root] whose identity hash code is [identity], or null. */
    private fun findViewByIdentity(root: View, identity: Int): View? {
        if (System.identityHashCode(root) == identity) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                findViewByIdentity(root.getChildAt(i), identity)?.let { return it }
            }
        }
        return null
    }

    /** Whether the view scrolls its content: the scrolling containers, or any view that can scroll now. */
    private fun isScrollableView(view: View): Boolean =
        view is ScrollView || view is HorizontalScrollView || view is AbsListView ||
            view is RecyclerView || view is NestedScrollView ||
            view.canScrollVertically(1) || view.canScrollVertically(-1) ||
            view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)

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

    companion object {
        private const val MAX_BITMAP_SIDE = 4096
    }
}
