package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.uxcam.screenaction.models.ViewRootData
import com.uxcam.screenshot.capture.CaptureMethod
import com.uxcam.screenshot.capture.CapturedFrame
import com.uxcam.screenshot.capture.FrameCapturePipeline
import com.uxcam.screenshot.capture.FrameCaptureRequest
import com.uxcam.screenshot.capture.FrameCaptureTelemetry
import com.uxcam.screenshot.capture.FrameMetadata
import com.uxcam.screenshot.capture.OcclusionSnapshot
import com.uxcam.screenshot.capture.OrchestratorConfig
import com.uxcam.screenshot.capture.PipelineCapabilities
import com.uxcam.screenshot.capture.ScrollDelta
import com.uxcam.screenshot.capture.ScrollPosition
import com.uxcam.screenshot.capture.WebViewRectSnapshot
import com.uxcam.screenshot.helper.ViewFinder

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Copies the activity's window with PixelCopy (Android 8 and later), then draws the app's other
 * windows above it (dialogs, bottom sheets, popups: [FrameCaptureRequest.viewRoots] past the
 * activity's own), each where it lies on screen. Surface views are not part of a window's own
 * buffer: they are copied one by one and drawn where they lie, but for the views drawn over them.
 *
 * The copy is asked for on the frame after the next pre-draw (ScheduleAttemptLambda ->
 * PreDrawAttachLambda -> PixelCopyFrameCallback -> PixelCopyRequestSameFrameListener), with the
 * occluded views' rects taken in that pre-draw, and retried with a growing delay up to
 * [MAX_ATTEMPTS] times.
 */
internal class PixelCopyCapturePipeline(
    internal val telemetry: FrameCaptureTelemetry,
    internal val config: OrchestratorConfig,
) : FrameCapturePipeline {

    /** Where retries are posted: the main thread, which the views and the copy's listener use. */
    internal val handler = Handler(Looper.getMainLooper())

    /** The WebView rects last scanned, and the ids of those WebViews, kept for a scan that fails. */
    internal var lastWebViewRects: List<WebViewRectSnapshot>? = null
    internal var lastWebViewIds: Set<Int>? = null

    /** A window root of the request drawn above the activity's window. */
    internal class ClassifiedViewRoot(val viewRootData: ViewRootData)

    /** The activity's window on screen: the overlays are drawn relative to its top-left corner. */
    internal class BaseWindowBounds(val left: Int, val top: Int, val width: Int, val height: Int)

    override fun getCapabilities(): PipelineCapabilities = PipelineCapabilities(
        supportsHardwareAcceleration = true,
        supportsAsyncCapture = true,
        maxBitmapSize = Size(MAX_BITMAP_SIDE, MAX_BITMAP_SIDE),
        supportedConfigs = listOf(Bitmap.Config.ARGB_8888),
    )

    /**
     * The window is scaled into [inputBitmap], the overlay windows drawn onto it. A copy that does
     * not succeed fails the result with a [PixelCopyException]; the bitmap stays with the caller
     * either way.
     */
    override suspend fun executeCapture(request: FrameCaptureRequest, inputBitmap: Bitmap): Result<CapturedFrame> {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return Result.failure(UnsupportedOperationException("PixelCopy needs Android 8"))
        }
        val startedAt = SystemClock.uptimeMillis()
        val window = request.activity.window
        var decorView: View? = null
        withContext(Dispatchers.Main) { decorView = resolveDecorView(window) }
        val root = decorView ?: return Result.failure(PixelCopyException("The window has no decor view"))

        val payload = copyWindow(request, window, inputBitmap)
        val failure = payload.result as? PixelCopyResult.Failure
        if (failure != null) {
            telemetry.recordPixelCopyResult(0, failure.attemptCount)
            return Result.failure(failure.exception)
        }
        telemetry.recordPixelCopyResult(1)

        val bounds = withContext(Dispatchers.Main) { resolveBaseWindowBounds(root, inputBitmap) }
        val canvas = Canvas(inputBitmap)
        // The copy is transparent where the window's surface views show through: each is copied
        // and drawn there, but for the views drawn over it.
        val baseRoot = ClassifiedViewRoot(ViewRootData(root, Rect(bounds.left, bounds.top, bounds.left + bounds.width, bounds.top + bounds.height), window.attributes))
        val plans = withContext(Dispatchers.Main) {
            buildSurfaceViewRenderPlans(listOf(baseRoot), SurfaceViewCollector(ViewFinder), OverlayPatchRectCollector(this@PixelCopyCapturePipeline))
        }
        if (plans.isNotEmpty()) {
            val surfaceStart = SystemClock.uptimeMillis()
            val captured = captureSurfaceViewPlans(this, plans)
            compositeCapturedSurfaces(captured, inputBitmap, canvas, bounds.width, bounds.height, bounds.left, bounds.top)
            telemetry.recordSurfaceViewsDrawn(captured.size, SystemClock.uptimeMillis() - surfaceStart)
        }

        val overlayRoots = request.viewRoots.filter { it.view !== root }.map { ClassifiedViewRoot(it) }
        if (overlayRoots.isNotEmpty()) {
            withContext(Dispatchers.Main) { drawOverlayWindows(overlayRoots, bounds, canvas, inputBitmap) }
        }

        val metrics = request.activity.resources.displayMetrics
        val metadata = FrameMetadata(
            captureMethod = "PixelCopy",
            captureTimeMs = SystemClock.uptimeMillis() - startedAt,
            screenDensity = metrics.density,
            orientation = request.activity.resources.configuration.orientation,
        )
        telemetry.recordCaptureSuccess(CaptureMethod.PIXEL_COPY, metadata)
        return Result.success(CapturedFrame(bitmap = inputBitmap, metadata = metadata, occlusionSnapshot = payload.snapshot))
    }

    /** Copies [window] into [destinationBitmap] through the pre-draw and frame-callback chain. */
    private suspend fun copyWindow(request: FrameCaptureRequest, window: Window, destinationBitmap: Bitmap): PixelCopyCapturePayload =
        suspendCancellableCoroutine { continuation ->
            val attemptCount = Ref.IntRef()
            val pendingPreDraw = Ref.ObjectRef<PendingPreDraw?>()
            val pendingFrameCallback = Ref.ObjectRef<Choreographer.FrameCallback?>()
            val pendingPreDrawRetry = Ref.ObjectRef<Runnable?>()
            val registerPreDraw = Ref.ObjectRef<((View?) -> Unit)?>()
            val attemptCapture = Ref.ObjectRef<(() -> Unit)?>()
            registerPreDraw.element = PreDrawAttachLambda(
                continuation, pendingPreDraw, pendingPreDrawRetry, registerPreDraw, window, request, destinationBitmap,
                attemptCount, this, pendingFrameCallback, MAX_ATTEMPTS, SystemClock.uptimeMillis(), attemptCapture,
            )
            attemptCapture.element = ScheduleAttemptLambda(
                continuation, attemptCount, handler, MAX_ATTEMPTS, this, registerPreDraw, window, attemptCapture,
            )
            continuation.invokeOnCancellation(CleanUpOnFailureLambda(handler, pendingPreDraw, pendingFrameCallback, pendingPreDrawRetry))
            attemptCapture.element!!.invoke()
        }

    /** Where [baseDecorView]'s window lies on screen, the size of [destinationBitmap] if it is not laid out. */
    private fun resolveBaseWindowBounds(baseDecorView: View, destinationBitmap: Bitmap): BaseWindowBounds {
        val left = Ref.IntRef()
        val top = Ref.IntRef()
        val width = Ref.IntRef().apply { element = destinationBitmap.width }
        val height = Ref.IntRef().apply { element = destinationBitmap.height }
        resolveOverlayBaseWindowBounds(baseDecorView, left, top, width, height)
        return BaseWindowBounds(left.element, top.element, width.element, height.element)
    }

    /** Draws [overlayRoots] onto [destinationBitmap], which holds the window at [bounds]. */
    private suspend fun drawOverlayWindows(overlayRoots: List<ClassifiedViewRoot>, bounds: BaseWindowBounds, canvas: Canvas, destinationBitmap: Bitmap) {
        val drawn = Ref.IntRef()
        val overlayTimer = SystemClock.uptimeMillis()
        drawOverlayWindowsBody(
            overlayRoots = overlayRoots,
            pipeline = this,
            skipOverlaySurfaceCompositionForRoots = emptySet(),
            findOverlaySurfaceViews = OverlaySurfaceViewCollector(ViewFinder),
            collectOverlayPatchRects = OverlayPatchRectCollector(this),
            canvas = canvas,
            baseWindowBounds = bounds,
            scaleX = destinationBitmap.width.toFloat() / bounds.width.coerceAtLeast(1),
            scaleY = destinationBitmap.height.toFloat() / bounds.height.coerceAtLeast(1),
            destinationBitmap = destinationBitmap,
            drawnOverlayCount = drawn,
            overlayTimer = overlayTimer,
        )
        telemetry.recordOverlayWindowsDrawn(drawn.element, SystemClock.uptimeMillis() - overlayTimer)
        if (drawn.element < overlayRoots.size) telemetry.recordOverlaySkipped("not_drawn", overlayRoots.size - drawn.element)
    }

    /** Asks for the copy of [window] into [destinationBitmap]; the listener delivers or retries it. */
    internal fun requestPixelCopySameFrame(
        continuation: CancellableContinuation<PixelCopyCapturePayload>,
        window: Window,
        destinationBitmap: Bitmap,
        pipeline: PixelCopyCapturePipeline,
        attemptCount: Ref.IntRef,
        maxAttempts: Int,
        request: FrameCaptureRequest,
        attemptCapture: Ref.ObjectRef<(() -> Unit)?>,
        measurement: FrameMeasurement,
    ) {
        val listener = PixelCopyRequestSameFrameListener(
            continuation, measurement, pipeline, request, attemptCount, maxAttempts, destinationBitmap, attemptCapture,
        )
        PixelCopy.request(window, destinationBitmap, listener, handler)
    }

    /** The pre-draw's measurement: the occluded rects, the scroll positions now, the WebView scan under way. */
    internal fun collectFrameMeasurementLiteOnMain(
        request: FrameCaptureRequest,
        nativeRects: OcclusionSnapshot?,
        webViewRects: Deferred<List<WebViewRectSnapshot>?>?,
    ): FrameMeasurement = FrameMeasurement(
        snapshot = nativeRects,
        beforeScrollPositions = captureScrollPositions(request.viewRoots),
        measuredAtMs = SystemClock.uptimeMillis(),
        ancestryByViewId = emptyMap(),
        webViewDeferred = webViewRects,
    )

    /** Each root's scrolling views (by identity hash code) with their scroll offsets, by the root's identity hash code. */
    internal fun captureScrollPositions(viewRoots: List<ViewRootData>): Map<Int, Map<Int, ScrollPosition>> =
        viewRoots.associate { root ->
            val positions = HashMap<Int, ScrollPosition>()
            fun walk(view: View) {
                if (isScrollableView(view)) {
                    val id = System.identityHashCode(view)
                    positions[id] = ScrollPosition(view.scrollX, view.scrollY, id)
                }
                if (view is ViewGroup) {
                    for (i in 0 until view.childCount) walk(view.getChildAt(i))
                }
            }
            walk(root.view)
            System.identityHashCode(root.view) to positions
        }

    /** The fastest scroll between the two readings, in pixels a millisecond. */
    internal fun computeMaxScrollVelocityPxPerMs(
        beforePositions: Map<Int, Map<Int, ScrollPosition>>,
        afterPositions: Map<Int, Map<Int, ScrollPosition>>,
        elapsedMs: Long,
    ): Float = maxScrollDelta(beforePositions, afterPositions) / elapsedMs.coerceAtLeast(1L)

    private fun maxScrollDelta(before: Map<Int, Map<Int, ScrollPosition>>, after: Map<Int, Map<Int, ScrollPosition>>): Float {
        var max = 0f
        for ((root, views) in before) {
            for ((id, was) in views) {
                val now = after[root]?.get(id) ?: continue
                max = maxOf(max, ScrollDelta((now.scrollX - was.scrollX).toFloat(), (now.scrollY - was.scrollY).toFloat()).magnitude())
            }
        }
        return max
    }

    /**
     * Whether views scrolled between the pre-draw's measurement and now (the copy's frame): a scroll
     * within [OrchestratorConfig.maxCompensationPx] takes the occluded rects again as they stand
     * now; a longer one asks for a new capture.
     */
    internal fun applyScrollCompensationOnMain(
        measurement: FrameMeasurement,
        request: FrameCaptureRequest,
        startedAtMs: Long,
    ): CompensationResult {
        val delta = maxScrollDelta(measurement.beforeScrollPositions, captureScrollPositions(request.viewRoots))
        if (delta == 0f) return CompensationResult(measurement.snapshot, 0f, false)
        if (delta > config.maxCompensationPx) return CompensationResult(measurement.snapshot, delta, true)
        val fresh = request.occlusionSnapshotProvider?.captureNativeRectsSync(request)
            ?.copy(webViewRects = measurement.snapshot?.webViewRects)
        telemetry.recordStaleSnapshot("scrolled", (SystemClock.uptimeMillis() - startedAtMs).toInt())
        return CompensationResult(fresh ?: measurement.snapshot, delta, false)
    }

    /** Whether the request's roots hold the same WebViews as those the cached rects came from. */
    internal fun isCacheValidForCurrentHierarchy(request: FrameCaptureRequest): Boolean {
        val ids = HashSet<Int>()
        fun walk(view: View) {
            if (view is WebView) ids.add(System.identityHashCode(view))
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
        }
        request.viewRoots.forEach { walk(it.view) }
        return ids == lastWebViewIds
    }

    /** Whether the overlays drawn so far have taken longer than their share of [OVERLAY_BUDGET_MS]. */
    internal fun isOverlayTimeBudgetExceeded(overlayTimer: Long, overlayRoots: List<ClassifiedViewRoot>): Boolean =
        SystemClock.uptimeMillis() - overlayTimer > OVERLAY_BUDGET_MS * overlayRoots.size

    /** An overlay window is drawn when it is attached, shown and laid out. */
    internal fun canDrawOverlayRoot(viewRoot: ViewRootData): Boolean =
        viewRoot.view.isAttachedToWindow && viewRoot.view.visibility == View.VISIBLE &&
            viewRoot.view.width > 0 && viewRoot.view.height > 0

    /** The surface views under [roots], each with the rects of the views drawn over it. */
    internal fun buildSurfaceViewRenderPlans(
        roots: List<ClassifiedViewRoot>,
        findSurfaceViews: (View) -> List<SurfaceView>,
        collectOverlapRects: (View, SurfaceView) -> List<Rect>,
    ): List<SurfaceViewRenderPlan> = roots.flatMap { root ->
        findSurfaceViews(root.viewRootData.view).map { SurfaceViewRenderPlan(it, collectOverlapRects(root.viewRootData.view, it)) }
    }

    internal fun recycleCapturedSurfaceBitmaps(capturedSurfaces: List<CapturedSurface>) {
        capturedSurfaces.forEach { it.bitmap.recycle() }
    }

    /**
     * Draws an overlay window's views where the window lies relative to the activity's, scaled as
     * the frame; a window that dims what is behind it (a dialog, a sheet) dims the frame first.
     */
    internal fun drawOverlayRootView(
        canvas: Canvas,
        viewRootData: ViewRootData,
        baseWindowBounds: BaseWindowBounds,
        scaleX: Float,
        scaleY: Float,
    ) {
        val params = viewRootData.layoutParams
        if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
            canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
        }
        canvas.save()
        canvas.scale(scaleX, scaleY)
        canvas.translate(
            (viewRootData.winFrame.left - baseWindowBounds.left).toFloat(),
            (viewRootData.winFrame.top - baseWindowBounds.top).toFloat(),
        )
        viewRootData.view.draw(canvas)
        canvas.restore()
    }

    /** Draws the copied surfaces at their place in the window at ([dx], [dy]), over all but the views above them, and frees them. */
    internal fun compositeCapturedSurfaces(
        capturedSurfaces: List<CapturedSurface>,
        destinationBitmap: Bitmap,
        destinationCanvas: Canvas,
        windowWidth: Int,
        windowHeight: Int,
        dx: Int,
        dy: Int,
    ) {
        destinationCanvas.save()
        destinationCanvas.scale(
            destinationBitmap.width.toFloat() / windowWidth.coerceAtLeast(1),
            destinationBitmap.height.toFloat() / windowHeight.coerceAtLeast(1),
        )
        destinationCanvas.translate(-dx.toFloat(), -dy.toFloat())
        for (surface in capturedSurfaces) {
            destinationCanvas.save()
            surface.coveredRects.forEach { destinationCanvas.clipOutRect(it) }
            destinationCanvas.drawBitmap(surface.bitmap, surface.x.toFloat(), surface.y.toFloat(), null)
            destinationCanvas.restore()
            surface.bitmap.recycle()
        }
        destinationCanvas.restore()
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

    internal suspend fun captureAllSurfaceViews(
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
    internal suspend fun computeScrollableAncestryForSnapshot(snapshot: OcclusionSnapshot): Map<Int, List<Int>> =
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
        private const val MAX_ATTEMPTS = 3
        private const val OVERLAY_BUDGET_MS = 100L
        private const val PRE_DRAW_RETRY_MS = 16L
        private val mainHandler = Handler(Looper.getMainLooper())

        /** The window's decor view, or null before it is made. */
        internal fun resolveDecorView(window: Window): View? = window.peekDecorView()

        /** Registers the pre-draw again a frame later: the window had no decor view or a live observer yet. */
        internal fun schedulePreDrawRetry(
            continuation: CancellableContinuation<PixelCopyCapturePayload>,
            pendingPreDrawRetry: Ref.ObjectRef<Runnable?>,
            registerPreDraw: Ref.ObjectRef<((View?) -> Unit)?>,
            window: Window,
            reason: String,
        ) {
            if (!continuation.isActive) return
            Log.d("PixelCopyCapture", "pre-draw registration retried: $reason")
            pendingPreDrawRetry.element?.let { mainHandler.removeCallbacks(it) }
            val retry = Runnable {
                pendingPreDrawRetry.element = null
                registerPreDraw.element?.invoke(resolveDecorView(window))
            }
            pendingPreDrawRetry.element = retry
            mainHandler.postDelayed(retry, PRE_DRAW_RETRY_MS)
        }

        /** Removes what a capture that ended left waiting: its pre-draw listener, frame callback and retry. */
        internal fun cleanUpFrameSync(
            pendingPreDraw: Ref.ObjectRef<PendingPreDraw?>,
            pendingFrameCallback: Ref.ObjectRef<Choreographer.FrameCallback?>,
            pendingPreDrawRetry: Ref.ObjectRef<Runnable?>,
        ) {
            pendingPreDraw.element?.remove()
            pendingPreDraw.element = null
            pendingFrameCallback.element?.let { Choreographer.getInstance().removeFrameCallback(it) }
            pendingFrameCallback.element = null
            pendingPreDrawRetry.element?.let { mainHandler.removeCallbacks(it) }
            pendingPreDrawRetry.element = null
        }
    }
}

/** Copies the planned surface views with the rects of the views over each; those that fail are left out. */
internal suspend fun captureSurfaceViewPlans(
    pipeline: PixelCopyCapturePipeline,
    plans: List<SurfaceViewRenderPlan>,
): List<CapturedSurface> = pipeline.captureAllSurfaceViews(plans).map { (surface, plan) ->
    CapturedSurface(surface.bitmap, surface.x, surface.y, plan.overlapRects)
}

/** A pre-draw listener waiting on [view]'s tree. */
internal class PendingPreDraw(val view: View, val listener: ViewTreeObserver.OnPreDrawListener) {
    fun remove() {
        val observer = view.viewTreeObserver
        if (observer.isAlive) observer.removeOnPreDrawListener(listener)
    }
}

/** One capture's outcome: the copy, and the occluded rects taken in its frame. */
internal data class PixelCopyCapturePayload(
    val result: PixelCopyResult,
    val snapshot: OcclusionSnapshot? = null,
)
