/*
 * Paints privacy covers onto a captured screen bitmap before the frame moves on. Sensitive view
 * rects are gathered from the registry, either ahead of time through prepareSnapshot or
 * prepareSnapshotSync, or when processing starts. processOcclusions then runs a fixed sequence of
 * passes on a background dispatcher: secure-window blackout, registry rects filtered against
 * windows stacked above them, manual, WebView, Compose, cross-platform and transition rects, an
 * optional per-activity full-screen rule, and finally a keyboard band. Every rect is converted
 * into bitmap coordinates by one of two mappers, chosen by the capture method string in the frame
 * metadata and by whether the rect sits in the activity's own window or another one. View reads
 * and keyboard queries hop to the main thread, and a per-view cache of the last good rect covers
 * frames where a view cannot be measured.
 */
package com.uxcam.screenshot.capture

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.uxcam.screenaction.models.ViewRootData
import com.uxcam.screenshot.ai.AITextOcclusionEngine
import com.uxcam.screenshot.blur.GpuBlur
import com.uxcam.screenshot.di.ScreenshotModule
import com.uxcam.screenshot.model.UXCamAITextOcclusion
import com.uxcam.screenshot.model.UXCamBlur
import com.uxcam.screenshot.model.UXCamOcclusion
import com.uxcam.screenshot.model.UXCamOverlay
import com.uxcam.screenshot.repository.ComposeOcclusionRepository
import com.uxcam.screenshot.repository.OcclusionRulesRepository
import com.uxcam.screenshot.state.ScreenshotStateHolder
import com.uxcam.screenshot.viewocclusion.RegistryEntry
import com.uxcam.screenshot.viewocclusion.SensitiveViewRegistry
import com.uxcam.screenshot.viewocclusion.Source
import com.uxcam.screenshot.viewocclusion.ViewRoot
import com.uxcam.shared.state.TransitionOcclusionSnapshot
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.WeakHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlin.math.min

/**
 * Each processor owns its paints and its last-rect cache, so a rect cached by buildRectSnapshot is
 * only reused by the same instance. The AI text engine may be null; in that case an AI text rule
 * is recorded as disabled instead of being run.
 */
class OcclusionProcessor(
    internal val sensitiveViewRegistry: SensitiveViewRegistry,
    private val composeOcclusionRepository: ComposeOcclusionRepository,
    private val screenshotStateHolder: ScreenshotStateHolder,
    private val occlusionRulesRepository: OcclusionRulesRepository,
    private val aiTextOcclusionEngine: AITextOcclusionEngine?,
    internal val telemetry: FrameCaptureTelemetry,
    private val config: OcclusionConfig = OcclusionConfig()
) {
    /**
     * Fill paint used by every cover pass except the keyboard band. Its colour is read from the
     * config once, when the processor is built.
     */
    internal val occlusionPaint = Paint().apply {
        color = config.occlusionColor
        style = Paint.Style.FILL
    }

    /**
     * Sync version of prepareSnapshot.
     * Uses View.getLocationOnScreen() directly instead of coroutines.
     */
    fun prepareSnapshotSync(request: FrameCaptureRequest): OcclusionSnapshot {
        // Does not change threads, so the caller must already be on a thread where views may be
        // read. The content size comes from the display metrics rather than from any window frame.
        val snapshots = collectRegistrySnapshotsSync(request)
        val metrics = request.activity.resources.displayMetrics
        return OcclusionSnapshot(
            roots = snapshots,
            contentWidth = metrics.widthPixels.toFloat(),
            contentHeight = metrics.heightPixels.toFloat()
        )
    }

    /**
     * Collects occlusion rect snapshots using synchronous View.getLocationOnScreen().
     */
    fun collectRegistrySnapshotsSync(request: FrameCaptureRequest): List<OcclusionRootSnapshot> {
        // Builds one entry per view root that ends up with at least one usable rect. The registry
        // is queried by each root's top view. A root whose lookup or rect building throws is
        // skipped on its own, so the other roots are still covered.
        val snapshots = mutableListOf<OcclusionRootSnapshot>()
        for (root in request.viewRoots) {
            try {
                val occludedViews = sensitiveViewRegistry.allOccludedViews(ViewRoot(root.view.rootView))
                if (occludedViews.isEmpty()) continue
                val rectSnapshots = mutableListOf<OcclusionRectSnapshot>()
                for (entry in occludedViews) {
                    val snapshot = buildRectSnapshot(entry, root)
                    if (snapshot != null) rectSnapshots.add(snapshot)
                }
                if (rectSnapshots.isNotEmpty()) {
                    snapshots.add(OcclusionRootSnapshot(root, rectSnapshots))
                }
            } catch (_: Exception) {
                // Ignore snapshot failures - occlusion is best-effort
            }
        }
        return snapshots
    }

    suspend fun prepareSnapshot(request: FrameCaptureRequest): OcclusionSnapshot {
        // Gives the same result as prepareSnapshotSync, but collectRegistrySnapshots moves the
        // view reads onto the main thread, so it can be called from any coroutine context.
        val snapshots = collectRegistrySnapshots(request)

        val metrics = request.activity.resources.displayMetrics
        return OcclusionSnapshot(
            roots = snapshots,
            contentWidth = metrics.widthPixels.toFloat(),
            contentHeight = metrics.heightPixels.toFloat()
        )
    }
    
    /**
     * Light grey fill used only for the keyboard band, so a keyboard area stays visibly distinct
     * from the solid occlusion colour.
     */
    private val keyboardOverlayPaint = Paint().apply {
        color = Color.LTGRAY
        style = Paint.Style.FILL
    }
    /**
     * Black label text at a fixed 16 px size, not scaled to the bitmap. drawKeyboardLabel centres
     * it in each keyboard band.
     */
    private val keyboardTextPaint = Paint().apply {
        color = Color.BLACK
        isAntiAlias = true
        textSize = 16f
    }
    /**
     * Last good rect per sensitive view. buildRectSnapshot writes it, and reads it back when a
     * view throws on a location lookup or reports a zero size. Weak keys let collected views drop
     * out on their own; hidden or re-parented views are removed explicitly.
     */
    private val lastOcclusionRects = WeakHashMap<View, OcclusionRectSnapshot>()


    /**
     * Process occlusions on a captured frame
     * Runs on Dispatchers.Default (background thread)
     */
    suspend fun processOcclusions(
        frame: CapturedFrame,
        request: FrameCaptureRequest,
        snapshot: OcclusionSnapshot? = null
    ): CapturedFrame = withContext(Dispatchers.Default) {
        // Start time for the processing duration, which createProcessedFrame adds onto the frame's
        // capture time.
        val occlusionStartTime = System.currentTimeMillis()

        validateOcclusionSnapshot(snapshot, request)

        try {
            val bitmap = frame.bitmap
            // Draws straight into the frame's own bitmap. Canvas requires a mutable bitmap, so an
            // immutable one throws here and the frame is returned without processing.
            val canvas = Canvas(bitmap)
            val captureMethod = frame.metadata.captureMethod
            
            // Apply all occlusions
            if (config.enableSecureWindowOcclusion) {
                // Pass order matters because later passes paint over earlier ones. The blackout
                // goes first, and the rects drawn after it land on top of the black.
                applySecureWindowOcclusion(canvas, request)
            }
            if (config.enableRegistryBasedOcclusion) {
                applyRegistryOcclusions(canvas, request, frame, snapshot, captureMethod)
            } else {
                // Only this pass and the keyboard band leave a telemetry record when switched off;
                // the other disabled passes are skipped silently.
                telemetry.recordOcclusionType("registry_based", "disabled")
            }
            if (config.enableLegacyManualOcclusion) {
                applyLegacyManualOcclusions(canvas, request, frame)
            }
            if (config.enableWebViewOcclusion) {
                applyWebViewOcclusions(canvas, request, frame, snapshot)
            }
            
            // Apply Compose occlusions regardless of registry setting
            applyComposeOcclusions(canvas, request, frame)
            // Compose rects above are painted even when the registry pass is off. Cross-platform
            // rects are taken from the frame itself rather than from any repository.
            applyCrossPlatformOcclusions(canvas, request, frame)

            // Cover rects recorded for a screen transition, if any
            getTransitionOcclusionSnapshot()?.let { txSnapshot ->
                applyTransitionOcclusions(canvas, request, frame, txSnapshot)
            }

            // Apply full-screen occlusion rule for the current activity
            getFullScreenOcclusion(request.activity.javaClass.simpleName)?.let { occlusion ->
                applyFullScreenOcclusion(canvas, bitmap, occlusion, request.activity)
            }

            // The full-screen rule runs after every rect pass, so a blur also smears the rects
            // already painted. The keyboard band drawn here comes last and stays sharp on top.
            if (config.enableKeyboardOverlayInsets) {
                applyKeyboardOverlayInsets(canvas, request, frame)
            } else {
                telemetry.recordKeyboardOverlaySkipped("disabled")
            }

            val processingTime = System.currentTimeMillis() - occlusionStartTime
            telemetry.recordOcclusionProcessing(processingTime, true)
            
            // The processed frame keeps the same bitmap instance; only its metadata changes.
            val updatedFrame = createProcessedFrame(frame, processingTime, true)
            updatedFrame
            
        } catch (e: Exception) {
            // Passes without their own catch, such as the registry pass and the full-screen blur,
            // fail into here. The original frame is returned, but it shares the bitmap, so rects
            // drawn before the failure remain on it; only the metadata is not updated.
            telemetry.recordOcclusionProcessing(0, false)
            // Return original frame on error
            frame
        }
    }

    private fun applySecureWindowOcclusion(canvas: Canvas, request: FrameCaptureRequest) {
        try {
            // FLAG_SECURE marks a window whose content must not appear in screenshots, so the
            // whole bitmap is filled black. A failure to read the flags leaves the bitmap
            // unchanged.
            val windowFlags = request.activity.window.attributes.flags
            if ((windowFlags and WindowManager.LayoutParams.FLAG_SECURE) != 0) {
                canvas.drawColor(Color.BLACK)
            }
        } catch (e: Exception) {
            // Ignore secure window detection failures
        }
    }

    private fun applyLegacyManualOcclusions(
        canvas: Canvas,
        request: FrameCaptureRequest,
        frame: CapturedFrame
    ) {
        // Rects queued in the shared state holder are handled as window-level coordinates. The
        // queue is cleared on every call, including the empty case, so each queued rect is painted
        // on at most one frame.
        val rectsToHide = screenshotStateHolder.getRectsToHide()
        if (rectsToHide.isNullOrEmpty()) {
            screenshotStateHolder.clearRectsToHide()
            screenshotStateHolder.rectAddedFromFlutter = false
            return
        }

        try {
            val captureMethod = frame.metadata.captureMethod
            for (rect in rectsToHide) {
                if (rect == null) continue
                // A rect whose right or bottom edge is at or before zero lies wholly above or left
                // of the origin and cannot show on the canvas, so it is skipped.
                if (rect.right <= 0 || rect.bottom <= 0) {
                    continue
                }

                val windowFrame = RectF(rect)
                // The root whose frame holds the rect's centre decides the mapping. A secondary
                // window under PixelCopy goes through the decor-window screen mapping; everything
                // else goes through mapRectForCanvas with that root.
                val matchedRoot = findBestRootForWindowRect(windowFrame, request.viewRoots)
                val decorView = request.activity.window.decorView
                val isSecondaryRoot = matchedRoot != null && matchedRoot.view.rootView != decorView.rootView
                val renderRect = if (captureMethod == "PixelCopy" && isSecondaryRoot) {
                    mapScreenRectToPixelCopyCanvas(windowFrame, canvas, request)
                } else {
                    mapRectForCanvas(windowFrame, canvas, matchedRoot, request, captureMethod)
                }
                canvas.drawRect(renderRect, occlusionPaint)
            }
        } catch (_: Exception) {
            // Swallow failures to avoid breaking capture pipeline
        } finally {
            // Runs even after a mapping failure, so a bad rect cannot stay queued and fail again
            // on every later frame.
            screenshotStateHolder.clearRectsToHide()
            screenshotStateHolder.rectAddedFromFlutter = false
        }
    }

    private fun applyComposeOcclusions(
        canvas: Canvas,
        request: FrameCaptureRequest,
        frame: CapturedFrame
    ) {
        try {
            // Each composable's rect is its own offset plus its parent's offset. When either
            // parent offset is nonzero and the composable is not in a secondary window, the owning
            // root's window origin is subtracted. Example: y 10 plus parentY 100 with a window top
            // of 63 gives a top of 47.
            val composables = composeOcclusionRepository.getComposablesToHide()
            val captureMethod = frame.metadata.captureMethod

            for (composable in composables) {
                // Calculate Screen Rect
                val hasParentOffset = composable.parentX != 0f || composable.parentY != 0f
                // The owning root is found through the composable view's root view. If the weak
                // reference has been cleared, no root matches: the origin falls back to zero and
                // mapRectForCanvas gets a null root.
                val parentRoot = request.viewRoots.firstOrNull { root ->
                    composable.view.get()?.rootView == root.view.rootView
                }
                
                val decorView = request.activity.window.decorView
                val isSecondaryRoot = parentRoot != null && parentRoot.view.rootView != decorView.rootView

                val originalWindowFrame = RectF(
                    composable.x + composable.parentX,
                    composable.y + composable.parentY,
                    composable.right + composable.parentX,
                    composable.bottom + composable.parentY
                )

                val screenRect = if (hasParentOffset && !isSecondaryRoot) {
                    val originX = (parentRoot?.winFrame?.left ?: 0).toFloat()
                    val originY = (parentRoot?.winFrame?.top ?: 0).toFloat()
                    RectF(
                        originalWindowFrame.left - originX,
                        originalWindowFrame.top - originY,
                        originalWindowFrame.right - originX,
                        originalWindowFrame.bottom - originY
                    )
                } else {
                    originalWindowFrame
                }

                // Draw based on the sub-window it is attached to
                val renderRect = if (captureMethod == "PixelCopy" && isSecondaryRoot) {
                     // Secondary windows under PixelCopy use the unshifted sum, which the
                     // decor-window mapping treats as screen coordinates.
                     mapScreenRectToPixelCopyCanvas(originalWindowFrame, canvas, request)
                } else {
                     mapRectForCanvas(screenRect, canvas, parentRoot, request, captureMethod)
                }
                canvas.drawRect(renderRect, occlusionPaint)
            }
        } catch (_: Exception) {
            // Ignore extraction failures
        }
    }

    private fun applyCrossPlatformOcclusions(
        canvas: Canvas,
        request: FrameCaptureRequest,
        frame: CapturedFrame
    ) {
        // These rects arrive attached to the frame. An empty list returns before any window or
        // view is touched.
        val crossPlatformRects = frame.crossPlatformOcclusionRects
        if (crossPlatformRects.isEmpty()) return

        try {
            val captureMethod = frame.metadata.captureMethod
            val decorView = request.activity.window.decorView
            // Primary root is the one attached to the activity's decor view
            val primaryRoot = request.viewRoots.firstOrNull { 
                it.view.rootView == decorView.rootView 
            }

            for (rect in crossPlatformRects) {
                if (rect.right <= 0 || rect.bottom <= 0) continue
                val windowFrame = RectF(rect)
                
                val matchedRoot = findBestRootForWindowRect(windowFrame, request.viewRoots)
                val isSecondaryRoot = matchedRoot != null && matchedRoot.view.rootView != decorView.rootView
                
                // Under PixelCopy every cross-platform rect goes through the decor-window screen
                // mapping, whichever window it falls in.
                val renderRect = if (captureMethod == "PixelCopy") {
                    mapScreenRectToPixelCopyCanvas(windowFrame, canvas, request)
                } else {
                    // Convert to the primary root's window coordinates
                    val originX = (if (primaryRoot != null) (primaryRoot.winFrame?.left ?: 0) else 0).toFloat()
                    val originY = (if (primaryRoot != null) (primaryRoot.winFrame?.top ?: 0) else 0).toFloat()
                    
                    val screenRect = RectF(
                        windowFrame.left - originX,
                        windowFrame.top - originY,
                        windowFrame.right - originX,
                        windowFrame.bottom - originY
                    )
                    mapRectForCanvas(screenRect, canvas, primaryRoot, request, captureMethod)
                }
                canvas.drawRect(renderRect, occlusionPaint)
            }
        } catch (_: Exception) {
            // Ignore failures
        }
    }

    private suspend fun applyRegistryOcclusions(
        canvas: Canvas,
        request: FrameCaptureRequest,
        frame: CapturedFrame,
        snapshot: OcclusionSnapshot?,
        requestedCaptureMethod: String
    ) {
        // Mapping uses the capture method recorded in the frame's metadata
        val captureMethod = frame.metadata.captureMethod
        // An explicitly passed snapshot wins, even one with no roots. A snapshot stored on the
        // frame is used only when it is non-empty. Otherwise views are measured now on the main
        // thread, so positions are read after the frame was captured.
        val snapshotsToProcess = when {
            snapshot != null -> snapshot.roots
            frame.occlusionSnapshot != null && frame.occlusionSnapshot.roots.isNotEmpty() -> frame.occlusionSnapshot.roots
            else -> collectRegistrySnapshots(request)
        }
        // Keyboard rects in screen coordinates feed the coverage filter. If they cannot be read,
        // no registry rect is dropped for sitting under the keyboard.
        val keyboardOverlayScreenRects = try {
            getKeyboardOverlayRectsInScreen(request)
        } catch (_: Throwable) {
            emptyList()
        }
        // Drops rects that an opaque window stacked above fully hides, so a cover is not painted
        // over that window's content.
        val filteredSnapshots = filterCoveredRects(snapshotsToProcess, request, keyboardOverlayScreenRects, captureMethod)

        if (filteredSnapshots.isEmpty()) {
            return
        }

        filteredSnapshots.forEach { rootSnapshot ->
            val rootData = rootSnapshot.rootData
            val offsetX = rootData.winFrame?.left ?: 0
            val offsetY = rootData.winFrame?.top ?: 0
            val decorView = request.activity.window.decorView
            // A root is secondary when its top view differs from the activity's decor root, that
            // is, when it belongs to another window.
            val isSecondaryRoot = rootData.view.rootView != decorView.rootView
            rootSnapshot.rects.forEach { rectSnapshot ->
                val renderRect = if (captureMethod == "PixelCopy" && isSecondaryRoot) {
                    mapScreenRectToPixelCopyCanvas(rectSnapshot.screenRect, canvas, request)
                } else {
                    mapRectForCanvas(rectSnapshot.windowRect, canvas, rootData, request, captureMethod)
                }
                canvas.drawRect(renderRect, occlusionPaint)
                
                val isManual = rectSnapshot.source == Source.MANUAL
            }
        }
    }

    private fun applyWebViewOcclusions(
        canvas: Canvas,
        request: FrameCaptureRequest,
        frame: CapturedFrame,
        snapshot: OcclusionSnapshot?
    ) {
        // Only the snapshot passed into processOcclusions carries WebView rects. A frame's stored
        // snapshot is not consulted, so a null argument skips this pass.
        val webViewSnapshots = snapshot?.webViewRects ?: return
        if (webViewSnapshots.isEmpty()) return

        var totalRects = 0
        var fallbackCount = 0

        try {
            val captureMethod = frame.metadata.captureMethod
            for (snapshotItem in webViewSnapshots) {
                // Fallback items are only counted for telemetry; their rects are painted like any
                // other.
                if (snapshotItem.isFallback) fallbackCount++
                snapshotItem.rects.forEach { screenRect ->
                    val renderRect = if (captureMethod == "PixelCopy") {
                        // WebView rects are screen coordinates, so PixelCopy and any unrecognised
                        // capture method both use the decor-window screen mapping.
                        mapScreenRectToPixelCopyCanvas(screenRect, canvas, request)
                    } else if (captureMethod == "LegacyDraw") {
                        // Convert screen coordinates to window coordinates first
                        // WebView rects are captured in screen coordinates but LegacyDraw needs window coordinates
                        val matchedRoot = findBestRootForWindowRect(screenRect, request.viewRoots)
                        // The matched window's origin is subtracted here, and mapRectForCanvas
                        // adds it back under LegacyDraw. The result is the screen rect scaled to
                        // the LegacyDraw base size.
                        val windowRect = if (matchedRoot != null) {
                            val offsetX = matchedRoot.winFrame!!.left.toFloat()
                            val offsetY = matchedRoot.winFrame.top.toFloat()
                            RectF(
                                screenRect.left - offsetX,
                                screenRect.top - offsetY,
                                screenRect.right - offsetX,
                                screenRect.bottom - offsetY
                            )
                        } else {
                            // Fallback: assume window coordinates are same as screen coordinates
                            screenRect
                        }
                        mapRectForCanvas(windowRect, canvas, matchedRoot, request, captureMethod)
                    } else {
                        mapScreenRectToPixelCopyCanvas(screenRect, canvas, request)
                    }
                    canvas.drawRect(renderRect, occlusionPaint)
                    totalRects++
                }
            }
            if (fallbackCount > 0) {
                telemetry.recordWebViewFallbackUsed(fallbackCount)
            }
            // Reports how many snapshot items and individual rects were painted. A mapping failure
            // skips this report as well.
            telemetry.recordWebViewOcclusionApplied(webViewSnapshots.size, totalRects)
        } catch (_: Exception) {
            // Ignore WebView occlusions if mapping fails
        }
    }


    private suspend fun applyAITextOcclusion(
        canvas: Canvas,
        bitmap: Bitmap,
        occlusion: UXCamAITextOcclusion
    ) {
        withContext(Dispatchers.Default) {
            try {
                // Turns the engine's callback into a suspension. The success callback paints every
                // box straight onto the canvas with no coordinate mapping, so boxes are taken as
                // bitmap pixels, then resumes. The error callback resumes with a
                // CancellationException, which the catch below records. Callers only reach this
                // when the engine is non-null.
                suspendCancellableCoroutine<Unit> { continuation ->
                    aiTextOcclusionEngine?.detectTextBoundingBoxes(
                        bitmap,
                        occlusion.language,
                        { boundingBoxes ->
                            boundingBoxes.forEach { box ->
                                canvas.drawRect(box, occlusionPaint)
                            }
                            telemetry.recordOcclusionType("ai_text", "boxes=${boundingBoxes.size}")
                            continuation.resume(Unit)
                        },
                        { exception ->
                            telemetry.recordOcclusionType("ai_text", "error: ${exception.message}")
                            continuation.resumeWithException(CancellationException("AI text occlusion"))
                        }
                    )
                }
            } catch (e: Exception) {
                telemetry.recordOcclusionType("ai_text", "error: ${e.message}")
            }
        }
    }

    private suspend fun applyFullScreenOcclusion(
        canvas: Canvas,
        bitmap: Bitmap,
        occlusion: UXCamOcclusion,
        activity: Activity
    ) {
        // The rule is chosen per activity. A solid colour replaces the whole frame, a blur smears
        // it in place, and AI text detection covers only the text it finds.
        when (occlusion) {
            is UXCamOverlay -> {
                // Full-screen solid color overlay
                canvas.drawColor(occlusion.color)
                telemetry.recordOcclusionType("overlay", "color=${occlusion.color}")
            }
            is UXCamBlur -> {
                // Full-screen blur
                withContext(Dispatchers.Default) {
                    // The radius is converted from dp and capped at 25 px. Example: 10 dp at 480
                    // dpi gives 30 px, which is capped to 25.
                    val convertedRadius = convertDpToPixel(occlusion.blurRadius.toFloat(), activity)
                    val validRadius = if (convertedRadius > 25) 25f else convertedRadius
                    
                    // GPU blur is tried only when it is configured and supported. A false return
                    // from it, or skipping it altogether, sends the bitmap to the CPU blur below.
                    val gpuFailed = if (config.useGPUBlur && GpuBlur.isSupported()) {
                        !GpuBlur.applyBlur(activity, bitmap, validRadius)
                    } else {
                        true
                    }
                    
                    val useCpuBlur = gpuFailed
                    
                    if (useCpuBlur) {
                        // CPU blur is implemented directly here
                        val radius = Math.round(validRadius)
                        // A rounded radius below 1 leaves the bitmap untouched.
                        if (radius >= 1) {

                            val orig = bitmap
                            val w = orig.width
                            val h = orig.height
                            val wm = w - 1
                            val hm = h - 1
                            val wh = w * h
                            // Kernel span in taps. Radius 2 gives 5 taps weighted 1, 2, 3, 2, 1.
                            val div = radius + radius + 1
                            
                            // Per-channel results of the horizontal pass, indexed like the pixel
                            // array. The vertical pass reads these and writes final colours back
                            // into pixels.
                            val r = IntArray(wh)
                            val g = IntArray(wh)
                            val b = IntArray(wh)
                            var rsum: Int
                            var gsum: Int
                            var bsum: Int
                            var x: Int
                            var y: Int
                            var i: Int
                            var p: Int
                            var yi: Int
                            var yw: Int
                            // Clamped positions of the pixel entering the window. The horizontal
                            // pass stores a column index per x, filled on the first row. The
                            // vertical pass stores a row offset per y, filled on the first column.
                            // Sized to the longer side so both uses fit.
                            val vmin = IntArray(Math.max(w, h))
                            
                            // divsum is the sum of the triangular weights, (radius+1) squared.
                            // Radius 2 gives 9, matching 1+2+3+2+1. dv turns a weighted channel
                            // sum, at most 255 times divsum, into the average by table lookup
                            // instead of division.
                            var divsum = (div + 1) shr 1
                            divsum *= divsum
                            val dv = IntArray(256 * divsum)
                            for (idx in 0 until 256 * divsum) {
                                dv[idx] = idx / divsum
                            }
                            
                            yi = 0
                            yw = 0
                            
                            // Ring buffer of the div channel triples currently inside the window.
                            // stackPointer marks the centre tap.
                            val stack = Array(div) { IntArray(3) }
                            var stackPointer: Int
                            var stackStart: Int
                            var sir: IntArray
                            var rbs: Int
                            val r1 = radius + 1
                            var routsum: Int
                            var goutsum: Int
                            var boutsum: Int
                            var rinsum: Int
                            var ginsum: Int
                            var binsum: Int
                            
                            val pixels = IntArray(wh)
                            // Reads the whole bitmap once. Only red, green and blue are blurred;
                            // alpha is carried through unchanged.
                            orig.getPixels(pixels, 0, w, 0, 0, w, h)
                            y = 0
                            while (y < h) {
                                rinsum = 0; ginsum = 0; binsum = 0
                                routsum = 0; goutsum = 0; boutsum = 0
                                rsum = 0; gsum = 0; bsum = 0
                                
                                // Primes the window for this row, repeating the edge pixel for
                                // positions left of column 0. outsum collects the centre and left
                                // half, insum the right half, and rsum holds the weighted total.
                                x = -radius
                                while (x <= radius) {
                                    p = pixels[yi + Math.min(wm, Math.max(x, 0))]
                                    sir = stack[x + radius]
                                    sir[0] = (p and 0xff0000) shr 16
                                    sir[1] = (p and 0x00ff00) shr 8
                                    sir[2] = p and 0x0000ff
                                    rbs = r1 - Math.abs(x)
                                    rsum += sir[0] * rbs
                                    gsum += sir[1] * rbs
                                    bsum += sir[2] * rbs
                                    if (x > 0) {
                                        rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                                    } else {
                                        routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                                    }
                                    x++
                                }
                                stackPointer = radius
                                
                                x = 0
                                while (x < w) {
                                    // Writes the current average, then slides the window one pixel
                                    // right. The weighted sum loses one weight unit from every
                                    // left-half tap, the oldest tap leaves, and its slot is
                                    // refilled with the pixel entering on the right.
                                    r[yi] = dv[rsum]
                                    g[yi] = dv[gsum]
                                    b[yi] = dv[bsum]
                                    
                                    rsum -= routsum
                                    gsum -= goutsum
                                    bsum -= boutsum
                                    
                                    stackStart = stackPointer - radius + div
                                    sir = stack[stackStart % div]
                                    
                                    routsum -= sir[0]
                                    goutsum -= sir[1]
                                    boutsum -= sir[2]
                                    
                                    if (y == 0) {
                                        // The entering column depends only on x, so it is computed
                                        // on the first row and reused. Near the right edge it
                                        // clamps to the last column.
                                        vmin[x] = Math.min(x + radius + 1, wm)
                                    }
                                    p = pixels[yw + vmin[x]]
                                    
                                    sir[0] = (p and 0xff0000) shr 16
                                    sir[1] = (p and 0x00ff00) shr 8
                                    sir[2] = p and 0x0000ff
                                    
                                    rinsum += sir[0]
                                    ginsum += sir[1]
                                    binsum += sir[2]
                                    
                                    // Adding the right-half sum gives each right-hand tap one more
                                    // weight unit, completing the shift of the triangular kernel.
                                    rsum += rinsum
                                    gsum += ginsum
                                    bsum += binsum
                                    
                                    // The new centre tap moves from the right-half sum to the
                                    // left-half sum.
                                    stackPointer = (stackPointer + 1) % div
                                    sir = stack[stackPointer % div]
                                    
                                    routsum += sir[0]
                                    goutsum += sir[1]
                                    boutsum += sir[2]
                                    
                                    rinsum -= sir[0]
                                    ginsum -= sir[1]
                                    binsum -= sir[2]
                                    
                                    yi++
                                    x++
                                }
                                yw += w
                                y++
                            }
                            // Vertical pass over each column. It reads the horizontal results and
                            // writes the final colours back into pixels.
                            x = 0
                            while (x < w) {
                                rinsum = 0; ginsum = 0; binsum = 0
                                routsum = 0; goutsum = 0; boutsum = 0
                                rsum = 0; gsum = 0; bsum = 0
                                
                                // The priming row index is clamped to 0..hm. yp stops advancing
                                // once i reaches hm, so an image shorter than the kernel repeats
                                // its last row instead of reading past it.
                                var yp = -radius * w
                                i = -radius
                                while (i <= radius) {
                                    yi = Math.max(0, yp) + x
                                    
                                    sir = stack[i + radius]
                                    sir[0] = r[yi]
                                    sir[1] = g[yi]
                                    sir[2] = b[yi]
                                    
                                    rbs = r1 - Math.abs(i)
                                    
                                    rsum += r[yi] * rbs
                                    gsum += g[yi] * rbs
                                    bsum += b[yi] * rbs
                                    
                                    if (i > 0) {
                                        rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                                    } else {
                                        routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                                    }
                                    
                                    if (i < hm) yp += w
                                    i++
                                }
                                yi = x
                                stackPointer = radius
                                var yIndex = 0
                                while (yIndex < h) {
                                    // The mask keeps the top byte, so each pixel keeps its
                                    // original alpha and takes the blurred colour channels.
                                    pixels[yi] = (-0x1000000 and pixels[yi]) or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]
                                    
                                    rsum -= routsum
                                    gsum -= goutsum
                                    bsum -= boutsum
                                    
                                    stackStart = stackPointer - radius + div
                                    sir = stack[stackStart % div]
                                    
                                    routsum -= sir[0]
                                    goutsum -= sir[1]
                                    boutsum -= sir[2]
                                    
                                    if (x == 0) {
                                        // The entering row offset depends only on yIndex, so it is
                                        // computed while processing column 0 and reused. It clamps
                                        // to the last row.
                                        vmin[yIndex] = Math.min(yIndex + r1, hm) * w
                                    }
                                    p = x + vmin[yIndex]
                                    
                                    sir[0] = r[p]
                                    sir[1] = g[p]
                                    sir[2] = b[p]
                                    
                                    rinsum += sir[0]
                                    ginsum += sir[1]
                                    binsum += sir[2]
                                    
                                    rsum += rinsum
                                    gsum += ginsum
                                    bsum += binsum
                                    
                                    stackPointer = (stackPointer + 1) % div
                                    sir = stack[stackPointer]
                                    
                                    routsum += sir[0]
                                    goutsum += sir[1]
                                    boutsum += sir[2]
                                    
                                    rinsum -= sir[0]
                                    ginsum -= sir[1]
                                    binsum -= sir[2]
                                    
                                    yi += w
                                    yIndex++
                                }
                                x++
                            }
                            // Writes the blurred pixels back into the captured bitmap in place.
                            orig.setPixels(pixels, 0, w, 0, 0, w, h)
                        }
                        telemetry.recordOcclusionType("blur", "radius=${occlusion.blurRadius}, method=CPU")
                    } else {
                        telemetry.recordOcclusionType("blur", "radius=${occlusion.blurRadius}, method=GPU")
                    }
                }
            }
            is UXCamAITextOcclusion -> {
                // Full-screen AI text occlusion
                if (config.enableAITextOcclusion && aiTextOcclusionEngine != null) {
                    // AI text needs both the config switch and an engine; otherwise only a
                    // disabled marker is recorded.
                    withContext(Dispatchers.Default) {
                        applyAITextOcclusion(canvas, bitmap, occlusion)
                    }
                } else {
                    telemetry.recordOcclusionType("ai_text", "disabled")
                }
            }
        }
    }

    private fun convertDpToPixel(dp: Float, context: Context): Float {
        // Standard dp-to-px conversion: densityDpi over the 160 dpi baseline, times dp.
        return context.resources.displayMetrics.densityDpi.toFloat() / 160 * dp
    }

    private fun getFullScreenOcclusion(activityName: String): UXCamOcclusion? {
        return try {
            // Rules are keyed by the activity's simple class name, without its package. A
            // repository failure means no rule applies.
            occlusionRulesRepository.getFullScreenOcclusion(activityName)
        } catch (_: Exception) {
            null
        }
    }

    private suspend fun applyKeyboardOverlayInsets(
        canvas: Canvas,
        request: FrameCaptureRequest,
        frame: CapturedFrame
    ) {
        try {
            // A secure window gets no keyboard band. These early returns do not reach the
            // fallback, which runs only on an exception.
            val isSecureWindow = (request.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
            if (isSecureWindow) {
                telemetry.recordKeyboardOverlaySkipped("secure_window")
                return
            }

            val keyboardInsetsTracker = ScreenshotModule.getInstance().keyboardInsetsTracker
            
            // Query the keyboard insets on the main thread
            val rects = withContext(Dispatchers.Main.immediate) {
                keyboardOverlayRects(keyboardInsetsTracker, request)
            }

            if (rects.isEmpty()) {
                telemetry.recordKeyboardOverlaySkipped("no_rects")
                return
            }

            val captureMethod = frame.metadata.captureMethod
            rects.forEach { rect ->
                val windowFrame = RectF(rect)
                // Keyboard rects are handled as window coordinates, matched to a root by their
                // centre, and always mapped through mapRectForCanvas, even under PixelCopy.
                val matchedRoot = findBestRootForWindowRect(windowFrame, request.viewRoots)
                val renderRect = mapRectForCanvas(windowFrame, canvas, matchedRoot, request, captureMethod)
                canvas.drawRect(renderRect, keyboardOverlayPaint)
                drawKeyboardLabel(canvas, renderRect)
            }

            telemetry.recordKeyboardOverlayDrawn(rects.size, "insets")
        } catch (_: Exception) {
            // Any failure in the inset path, including a failed main-thread query, switches to a
            // full-width band estimated from the keyboard height.
            telemetry.recordKeyboardOverlayFallbackUsed()
            applyKeyboardOverlayLegacyFallback(canvas, request, frame)
        }
    }

    private suspend fun applyKeyboardOverlayLegacyFallback(
        canvas: Canvas,
        request: FrameCaptureRequest,
        frame: CapturedFrame
    ) {
        try {
            // The content view's root is used only for its measured size, which gives the vertical
            // scale from view pixels to bitmap pixels.
            val rootView = request.activity.findViewById<View>(android.R.id.content).rootView
            val keyboardInsetsTracker = ScreenshotModule.getInstance().keyboardInsetsTracker
            
            // Query the keyboard height on the main thread
            val keyboardHeightEstimate = withContext(Dispatchers.Main.immediate) {
                keyboardHeight(keyboardInsetsTracker, request)
            }
            
            if (keyboardHeightEstimate <= 0) {
                telemetry.recordKeyboardOverlaySkipped("fallback_no_keyboard")
                return
            }

            val canvasWidth = canvas.width.toFloat()
            val canvasHeight = canvas.height.toFloat()
            // A zero measured size falls back to the canvas size, which gives a scale of 1.
            val baseWidth = if (rootView.width > 0) rootView.width else canvas.width
            val baseHeight = if (rootView.height > 0) rootView.height else canvas.height
            val scaleY = if (baseHeight > 0) canvasHeight / baseHeight else request.scalingFactor
            // Example: a canvas 1200 high, a root 2400 high and a 900 px keyboard give scaleY 0.5,
            // a band 450 high, and a top of 750. A top above the canvas is clamped to 0.
            val keyboardTop = canvasHeight - (keyboardHeightEstimate * scaleY).toInt()
            val clampedTop = if (keyboardTop < 0f) 0f else keyboardTop
            val renderRect = RectF(0f, clampedTop, canvasWidth, canvasHeight)
            canvas.drawRect(renderRect, keyboardOverlayPaint)
            drawKeyboardLabel(canvas, renderRect)
            telemetry.recordKeyboardOverlayDrawn(1, "decor_delta")
        } catch (_: Exception) {
            // Keep capture pipeline resilient
        }
    }

    private fun drawKeyboardLabel(canvas: Canvas, rect: RectF) {
        val label = "Keyboard"
        // Centres the label. x subtracts half the measured text width. Because ascent is negative,
        // subtracting half of descent plus ascent moves the baseline down, so the glyphs sit
        // around the rect's centre line.
        val x = rect.centerX() - (keyboardTextPaint.measureText(label) / 2f)
        val y = rect.centerY() - ((keyboardTextPaint.descent() + keyboardTextPaint.ascent()) / 2f)
        canvas.drawText(label, x, y, keyboardTextPaint)
    }

    private fun filterCoveredRects(
        snapshots: List<OcclusionRootSnapshot>,
        request: FrameCaptureRequest,
        keyboardOverlayScreenRects: List<RectF>,
        captureMethod: String
    ): List<OcclusionRootSnapshot> {
        // Keeps the order of roots and drops any root whose every rect is covered. Each rect is
        // judged by its screen rect against the roots that come after its own root in
        // request.viewRoots.
        if (snapshots.isEmpty()) return emptyList()

        val roots = request.viewRoots
        val result = mutableListOf<OcclusionRootSnapshot>()

        for (rootSnapshot in snapshots) {
            val keptRects = mutableListOf<OcclusionRectSnapshot>()
            for (rect in rootSnapshot.rects) {
                if (!isFullyCoveredByLaterRoots(rect.screenRect, rootSnapshot.rootData, roots, keyboardOverlayScreenRects, rect, request.activity.javaClass.simpleName, captureMethod)) {
                    keptRects.add(rect)
                }
            }
            if (keptRects.isNotEmpty()) {
                result.add(OcclusionRootSnapshot(rootSnapshot.rootData, keptRects))
            }
        }

        return result
    }

    private fun isFullyCoveredByLaterRoots(
        targetRect: RectF,
        targetRoot: ViewRootData,
        roots: List<ViewRootData>,
        keyboardOverlayScreenRects: List<RectF>,
        rect: OcclusionRectSnapshot,
        activityName: String,
        captureMethod: String
    ): Boolean {
        // An empty target rect counts as covered, so zero-area rects are dropped here.
        if (targetRect.isEmpty) return true

        val targetIndex = roots.indexOfFirst { it.view.rootView == targetRoot.view.rootView }
        // Roots are matched by their top view. A rect whose root is no longer in the request is
        // kept rather than filtered.
        if (targetIndex == -1) return false

        val targetToken = try { targetRoot.layoutParams.token } catch (_: Throwable) { null }
        for (index in targetIndex + 1 until roots.size) {
            val other = roots[index]
            // Only a later root whose background is a fully opaque ColorDrawable can hide
            // anything. A translucent background, a non-colour drawable or no background never
            // filters.
            if (!isLaterRootOpaque(other)) continue

            val otherType = try { other.layoutParams.type } catch (_: Throwable) { 0 }
            // Type 0 means the layout params could not be read or carry no type; such roots are
            // skipped.
            if (otherType == 0) continue
            // A base application window sharing the target's top view is the target window itself,
            // so it cannot cover its own content.
            if (otherType == WindowManager.LayoutParams.TYPE_BASE_APPLICATION &&
                other.view.rootView == targetRoot.view.rootView
            ) {
                continue
            }

            val otherToken = try { other.layoutParams.token } catch (_: Throwable) { null }
            // Tokens count as the same window when either is unknown or both are the same object.
            // Under PixelCopy, windows with a different known token are ignored.
            val sameWindow = targetToken == null || otherToken == null || targetToken === otherToken
            if (captureMethod == "PixelCopy" && !sameWindow) continue

            if (isImeWindow(other)) {
                // IME windows are checked against the keyboard overlay rects instead of their frame
                if (keyboardOverlayScreenRects.isNotEmpty()) {
                    // Coverage is measured against each keyboard rect on its own, not against
                    // their union. With no keyboard rects, an IME window never covers anything.
                    val targetArea = targetRect.width() * targetRect.height()
                    if (targetArea > 0f) {
                        for (overlayRect in keyboardOverlayScreenRects) {
                            val intersection = RectF()
                            if (!intersection.setIntersect(targetRect, overlayRect)) continue
                            if ((intersection.width() * intersection.height()) / targetArea >= COVERAGE_THRESHOLD) {
                                Log.d(
                                    TAG,
                                    "[ViewBased] Filtered IME coverage activity=$activityName view=${rect.viewClassName} id=${rect.viewId} rect=$targetRect overlay=$keyboardOverlayScreenRects"
                                )
                                return true
                            }
                        }
                    }
                }
                continue
            }

            // A later window without a frame is skipped.
            val laterWinFrame = other.winFrame ?: continue
            val coveredFrame = RectF(laterWinFrame)
            val intersection = RectF()
            if (!intersection.setIntersect(targetRect, coveredFrame)) continue
            val targetArea = targetRect.width() * targetRect.height()
            if (targetArea <= 0f) continue
            // Example: a 100x100 target with a 100x98 overlap gives 0.98 and is filtered; a 100x97
            // overlap gives 0.97 and is kept.
            val ratio = (intersection.width() * intersection.height()) / targetArea
            if (ratio >= COVERAGE_THRESHOLD) {
                Log.d(
                    TAG,
                    "[ViewBased] Filtered by later root activity=$activityName view=${rect.viewClassName} id=${rect.viewId} rect=$targetRect laterWin=$laterWinFrame ratio=$ratio"
                )
                return true
            }
        }

        return false
    }

    private fun isLaterRootOpaque(root: ViewRootData): Boolean {
        val background = root.view.background ?: return false
        val colorDrawable = background as? ColorDrawable ?: return false
        return colorDrawable.alpha == 255
    }

    private fun isImeWindow(root: ViewRootData): Boolean {
        // Both the input method type and the input method dialog type count as IME. Unreadable
        // params give type 0 and return false.
        val type = try { root.layoutParams.type } catch (_: Throwable) { 0 }
        return type == WindowManager.LayoutParams.TYPE_INPUT_METHOD || type == WindowManager.LayoutParams.TYPE_INPUT_METHOD_DIALOG
    }

    /**
     * Returns the keyboard rects shifted by the decor window's origin into screen coordinates, the
     * same space as registry screen rects. Any failure yields an empty list.
     */
    private suspend fun getKeyboardOverlayRectsInScreen(request: FrameCaptureRequest): List<RectF> {
        val overlayRects = try {
            val insetsTracker = ScreenshotModule.getInstance().keyboardInsetsTracker
            withContext(Dispatchers.Main.immediate) {
                keyboardOverlayRectsInScreen(insetsTracker, request)
            }
        } catch (_: Throwable) {
            emptyList<Rect>()
        }

        return try {
            if (overlayRects.isEmpty()) return emptyList()
            val decorView = request.activity.window.decorView
            val matchedRoot = request.viewRoots.firstOrNull { it.view.rootView == decorView.rootView }
            // Example: a keyboard rect with top 1400 in a decor window whose frame top is 63
            // becomes a screen rect with top 1463.
            val offsetX = matchedRoot?.winFrame?.left?.toFloat() ?: 0f
            val offsetY = matchedRoot?.winFrame?.top?.toFloat() ?: 0f
            overlayRects.map { rect ->
                RectF(rect.left + offsetX, rect.top + offsetY, rect.right + offsetX, rect.bottom + offsetY)
            }
        } catch (_: Throwable) {
            emptyList()
        }
    }

    private suspend fun collectRegistrySnapshots(request: FrameCaptureRequest): List<OcclusionRootSnapshot> {
        val snapshots = mutableListOf<OcclusionRootSnapshot>()
        // View locations are read on the main thread
        withContext(Dispatchers.Main.immediate) {
            snapshots.addAll(collectRegistrySnapshotsSync(request))
        }
        return snapshots
    }

    internal fun buildRectSnapshot(
        entry: RegistryEntry,
        rootData: ViewRootData
    ): OcclusionRectSnapshot? {
        val view = entry.view
        // Hidden views and views now attached to another root drop their cache entry and yield
        // null, so nothing is painted for them.
        if (!view.isShown || view.visibility != View.VISIBLE) {
            lastOcclusionRects.remove(view)
            return null
        }
        if (view.rootView != rootData.view.rootView) {
            lastOcclusionRects.remove(view)
            return null
        }

        val screenLocation = IntArray(2)
        val windowLocation = IntArray(2)
        val rootLocation = IntArray(2)
        val rootView = rootData.view.rootView

        // The three location reads share one try. If any of them throws, the view's last cached
        // rect is returned, which is null if the view was never measured.
        val (width, height) = try {
            view.getLocationOnScreen(screenLocation)
            view.getLocationInWindow(windowLocation)
            rootView.getLocationOnScreen(rootLocation)
            view.width to view.height
        } catch (t: Throwable) {
            // Fall back to the last known rect when the location lookup fails
            val cached = lastOcclusionRects[view]
            if (cached != null) {
                Log.d(TAG, "[ViewBased] Using cached rect (location failure) view=${view::class.java.name} id=${System.identityHashCode(view)} cached=${cached.windowRect}")
            }
            return cached
        }
        // A zero or negative size returns the last cached rect, or null, without updating the
        // cache.
        if (width <= 0 || height <= 0) return lastOcclusionRects[view]

        // Both rects share the view's width and height; the screen rect also includes the window's
        // screen offset. Example: window position (10,20), size 100x50, window at screen y 63 give
        // window rect (10,20,110,70) and screen rect (10,83,110,133).
        val screenRect = RectF(
            screenLocation[0].toFloat(),
            screenLocation[1].toFloat(),
            (screenLocation[0] + width).toFloat(),
            (screenLocation[1] + height).toFloat()
        )
        val windowRect = RectF(
            windowLocation[0].toFloat(),
            windowLocation[1].toFloat(),
            (windowLocation[0] + width).toFloat(),
            (windowLocation[1] + height).toFloat()
        )

        // The identity hash doubles as the id that findViewById searches for.
        val viewIdHash = System.identityHashCode(view)
        val snapshot = OcclusionRectSnapshot(
            viewId = viewIdHash,
            windowRect = windowRect,
            screenRect = screenRect, 
            source = entry.source,
            viewClassName = try { view.javaClass.name } catch (_: Throwable) { "unknown" }
        )
        // Cache the rect for frames where the view's size or location is unavailable
        lastOcclusionRects[view] = snapshot
        return snapshot
    }

    private fun findBestRootForWindowRect(
        windowRect: RectF,
        roots: List<ViewRootData>
    ): ViewRootData? {
        // With no roots there is nothing to match, and the mappers treat a null root as a zero
        // origin.
        if (roots.isEmpty()) return null
        val centerX = windowRect.centerX()
        val centerY = windowRect.centerY()

        // First choice is the first root, in list order, whose frame contains the rect's centre
        // truncated to ints. Example: centre (500,1000) with the main window (0,0,1080,2400)
        // listed before a dialog (100,600,980,1400) picks the main window, because list order
        // settles overlaps.
        roots.firstOrNull { root ->
            val frame = root.winFrame ?: return@firstOrNull false
            frame.contains(centerX.toInt(), centerY.toInt())
        }?.let { return it }

        var bestRoot: ViewRootData? = null
        var bestIntersection = -1f
        for (root in roots) {
            val frame = root.winFrame ?: continue
            val left = max(windowRect.left, frame.left.toFloat())
            val top = max(windowRect.top, frame.top.toFloat())
            val right = min(windowRect.right, frame.right.toFloat())
            val bottom = min(windowRect.bottom, frame.bottom.toFloat())
            val width = (right - left).coerceAtLeast(0f)
            val height = (bottom - top).coerceAtLeast(0f)
            val area = width * height
            if (area > bestIntersection) {
                bestIntersection = area
                bestRoot = root
            }
        }

        // Roots without a frame are skipped in both searches. When nothing overlaps, or no root
        // has a frame, the last root is returned, and that root may itself have no frame.
        return if (bestIntersection > 0f) bestRoot else roots.last()
    }

    /**
     * Finds a view by its identity hash code across the given roots.
     */
    internal fun findViewById(viewId: Int, roots: List<ViewRootData>): View? {
        // Searches depth-first through each root in order. Identity hash codes are not guaranteed
        // unique, so the first view with a matching code wins.
        for (root in roots) {
            val view = findViewByIdRecursive(viewId, root.view)
            if (view != null) return view
        }
        return null
    }

    private fun findViewByIdRecursive(viewId: Int, view: View): View? {
        if (System.identityHashCode(view) == viewId) return view
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (index in 0 until childCount) {
                // A child that throws while being read is skipped, and the search continues with
                // its siblings.
                try {
                    val child = view.getChildAt(index)
                    val found = findViewByIdRecursive(viewId, child)
                    if (found != null) return found
                } catch (_: Exception) {
                }
            }
        }
        return null
    }

    /**
     * Returns the first value that is neither null nor blank, trimmed.
     */
    private fun firstNonBlank(vararg values: String?): String? {
        // No arguments, or only null or blank ones, give null.
        val value = values.firstOrNull { !it.isNullOrBlank() }
        return value?.trim()
    }

    private fun mapScreenRectToPixelCopyCanvas(
        screenRect: RectF,
        canvas: Canvas,
        request: FrameCaptureRequest
    ): RectF {
        // Converts a screen rect to bitmap coordinates: subtract the decor window's origin, scale
        // by canvas size over window size, then clamp to the canvas and collapse inverted edges.
        // Example: window (0,63,1080,2400), canvas 540x1168 and screen rect (100,163,300,263) map
        // to about (50,49.98,150,99.96).
        val canvasWidth = canvas.width.toFloat()
        val canvasHeight = canvas.height.toFloat()

        // peekDecorView is tried first, before falling back to decorView. If the decor root is
        // missing from the request, the rect is returned unscaled and unclamped.
        val decorView = request.activity.window.peekDecorView() ?: request.activity.window.decorView
        val matchedRoot = request.viewRoots.firstOrNull { it.view.rootView == decorView.rootView }
            ?: return screenRect

        val winFrame = matchedRoot.winFrame!!
        val originX = winFrame.left.toFloat()
        val originY = winFrame.top.toFloat()
        val windowWidth = (winFrame.right - winFrame.left).toFloat()
        val windowHeight = (winFrame.bottom - winFrame.top).toFloat()

        val scaleX = if (windowWidth > 0f) canvasWidth / windowWidth else 1f
        val scaleY = if (windowHeight > 0f) canvasHeight / windowHeight else 1f

        val mappedRect = RectF(
            (screenRect.left - originX) * scaleX,
            (screenRect.top - originY) * scaleY,
            (screenRect.right - originX) * scaleX,
            (screenRect.bottom - originY) * scaleY
        )

        val clampedLeft = mappedRect.left.coerceIn(0f, canvasWidth)
        val clampedTop = mappedRect.top.coerceIn(0f, canvasHeight)
        val clampedRight = mappedRect.right.coerceIn(0f, canvasWidth)
        val clampedBottom = mappedRect.bottom.coerceIn(0f, canvasHeight)

        val finalRight = if (clampedRight < clampedLeft) clampedLeft else clampedRight
        val finalBottom = if (clampedBottom < clampedTop) clampedTop else clampedBottom

        return RectF(clampedLeft, clampedTop, finalRight, finalBottom)
    }
    
    private fun mapWindowRectToCanvas(
        windowRect: Rect,
        canvas: Canvas,
        rootWidth: Int,
        rootHeight: Int,
        fallbackScale: Float
    ): RectF {
        val canvasWidth = canvas.width.toFloat()
        val canvasHeight = canvas.height.toFloat()
        val scaleX = if (rootWidth > 0) canvasWidth / rootWidth else fallbackScale
        val scaleY = if (rootHeight > 0) canvasHeight / rootHeight else fallbackScale

        val mappedRect = RectF(
            windowRect.left * scaleX,
            windowRect.top * scaleY,
            windowRect.right * scaleX,
            windowRect.bottom * scaleY
        )

        val clampedLeft = mappedRect.left.coerceIn(0f, canvasWidth)
        val clampedTop = mappedRect.top.coerceIn(0f, canvasHeight)
        val clampedRight = mappedRect.right.coerceIn(0f, canvasWidth)
        val clampedBottom = mappedRect.bottom.coerceIn(0f, canvasHeight)

        val finalRight = if (clampedRight < clampedLeft) clampedLeft else clampedRight
        val finalBottom = if (clampedBottom < clampedTop) clampedTop else clampedBottom

        return RectF(clampedLeft, clampedTop, finalRight, finalBottom)
    }

    private fun mapRectForCanvas(
        windowRect: RectF,
        canvas: Canvas,
        rootData: ViewRootData?,
        request: FrameCaptureRequest,
        captureMethod: String
    ): RectF {
        // The base size decides the scale. PixelCopy uses the decor window's size, LegacyDraw the
        // largest right and bottom edges over all roots, and any other method the canvas size,
        // which gives a scale of 1.
        val canvasWidth = canvas.width.toFloat()
        val canvasHeight = canvas.height.toFloat()

        val baseWidth: Float
        val baseHeight: Float
        if (captureMethod == "PixelCopy") {
            // PixelCopy scales by the decor window's dimensions
            val (windowWidth, windowHeight) = getBaseWindowDimensions(request, canvasWidth, canvasHeight)

            // If the window and canvas orientations differ, derive the base dimensions
            // from the canvas and rely on scaleX/scaleY only.
            val baseIsLandscape = windowWidth > windowHeight
            val bitmapIsLandscape = canvasWidth > canvasHeight
            // Example: a 1080x2400 window against a 1200x540 bitmap differs in orientation, so the
            // base becomes the bitmap and the scale is 1.
            if (baseIsLandscape != bitmapIsLandscape) {
                baseWidth = canvasWidth
                baseHeight = canvasHeight
            } else {
                baseWidth = windowWidth
                baseHeight = windowHeight
            }
        } else if (captureMethod == "LegacyDraw" && request.viewRoots.isNotEmpty()) {
            // Use the max right/bottom of all sub-windows as the base dimensions.
            var maxRight = 0
            var maxBottom = 0
            // Requires every root to have a window frame; a missing one throws to the caller.
            for (root in request.viewRoots) {
                val wf = root.winFrame!!
                if (wf.right > maxRight) maxRight = wf.right
                if (wf.bottom > maxBottom) maxBottom = wf.bottom
            }
            baseWidth = maxRight.toFloat()
            baseHeight = maxBottom.toFloat()
        } else {
            baseWidth = canvasWidth
            baseHeight = canvasHeight
        }
        val scaleX = if (baseWidth > 0f) canvasWidth / baseWidth else 1f
        val scaleY = if (baseHeight > 0f) canvasHeight / baseHeight else 1f

        val renderRect = if (captureMethod == "PixelCopy") {
            RectF(
                windowRect.left * scaleX,
                windowRect.top * scaleY,
                windowRect.right * scaleX,
                windowRect.bottom * scaleY
            )
        } else {
            // LegacyDraw captures the window content; offset by the sub-window origin.
            if (captureMethod == "LegacyDraw") {
                // Example: a dialog frame at (100,600), base 1080x2400 and a 540x1200 canvas turn
                // window rect (10,20,110,70) into (55,310,105,335).
                val offsetX = rootData?.winFrame?.left?.toFloat() ?: 0f
                val offsetY = rootData?.winFrame?.top?.toFloat() ?: 0f
                RectF(
                    (windowRect.left + offsetX) * scaleX,
                    (windowRect.top + offsetY) * scaleY,
                    (windowRect.right + offsetX) * scaleX,
                    (windowRect.bottom + offsetY) * scaleY
                )
            } else {
                RectF(
                    windowRect.left * scaleX,
                    windowRect.top * scaleY,
                    windowRect.right * scaleX,
                    windowRect.bottom * scaleY
                )
            }
        }
        
        // Final safety check: detect degenerate rects and expand them
        var finalLeft = renderRect.left.coerceIn(0f, canvasWidth)
        var finalTop = renderRect.top.coerceIn(0f, canvasHeight)
        var finalRight = renderRect.right.coerceIn(0f, canvasWidth)
        var finalBottom = renderRect.bottom.coerceIn(0f, canvasHeight)
        
        // Keep right/bottom from falling below left/top
        if (finalRight < finalLeft) {
            finalRight = finalLeft
        }
        if (finalBottom < finalTop) {
            finalBottom = finalTop
        }
        
        // If the rect became degenerate (zero width or height), use its scaled original size
        if (finalRight == finalLeft || finalBottom == finalTop) {
            // Example: a rect 40 wide lying wholly right of a canvas of width W clamps to left =
            // right = W. At scale 0.5 it becomes 20 wide and is placed at W-20..W, so an
            // off-canvas rect still paints a strip at the nearest edge.
            val origWidth = (windowRect.right - windowRect.left).coerceAtLeast(0f) * scaleX
            val origHeight = (windowRect.bottom - windowRect.top).coerceAtLeast(0f) * scaleY
            
            // Ensure minimum 1px, clamp to canvas
            val safeWidth = origWidth.coerceAtLeast(1f).coerceAtMost(canvasWidth)
            val safeHeight = origHeight.coerceAtLeast(1f).coerceAtMost(canvasHeight)
            
            // Center the collapsed axis at the mapped position
            if (finalRight == finalLeft) {
                // The range 0..canvasWidth-safeWidth is never inverted, because safeWidth is
                // capped at canvasWidth.
                finalLeft = (finalLeft - safeWidth / 2f).coerceIn(0f, canvasWidth - safeWidth)
                finalRight = finalLeft + safeWidth
            }
            if (finalBottom == finalTop) {
                finalTop = (finalTop - safeHeight / 2f).coerceIn(0f, canvasHeight - safeHeight)
                finalBottom = finalTop + safeHeight
            }
        }

        return RectF(finalLeft, finalTop, finalRight, finalBottom)
    }

    /**
     * Returns the width and height of the decor view's window frame,
     * or the fallback dimensions when it is unavailable or empty.
     */
    private fun getBaseWindowDimensions(
        request: FrameCaptureRequest,
        fallbackWidth: Float,
        fallbackHeight: Float
    ): Pair<Float, Float> {
        return try {
            val decorView = request.activity.window.peekDecorView() ?: request.activity.window.decorView
            val matched = request.viewRoots.firstOrNull { it.view.rootView == decorView.rootView }
                ?: return fallbackWidth to fallbackHeight
            // A missing window frame makes this throw, and the catch turns that into the fallback
            // size.
            val wf = matched.winFrame!!
            val w = (wf.right - wf.left).toFloat()
            val h = (wf.bottom - wf.top).toFloat()
            if (w <= 0f || h <= 0f) {
                fallbackWidth to fallbackHeight
            } else {
                w to h
            }
        } catch (_: Exception) {
            fallbackWidth to fallbackHeight
        }
    }

    /**
     * Validates occlusion snapshot consistency.
     */
    private suspend fun validateOcclusionSnapshot(
        snapshot: OcclusionSnapshot?,
        request: FrameCaptureRequest
    ) {
        withContext(Dispatchers.Main.immediate) {
            if (snapshot == null) return@withContext

            val currentPlatformViewCount = sensitiveViewRegistry.allAttachedPlatformOccludedViews().size
            val snapshotPlatformViewCount = snapshot.roots.sumOf { it.rects.size }

            val currentMapSize = lastOcclusionRects.size
        }
    }


    private fun createProcessedFrame(frame: CapturedFrame, captureDuration: Long, processed: Boolean): CapturedFrame {
        // Adds the occlusion time onto the capture time, so captureTimeMs covers both. Every other
        // field, including the bitmap and the return callback, is passed through unchanged.
        return CapturedFrame(
            bitmap = frame.bitmap,
            timestamp = frame.timestamp,
            metadata = frame.metadata.copy(
                captureTimeMs = frame.metadata.captureTimeMs + captureDuration,
                occlusionApplied = processed
            ),
            crossPlatformOcclusionRects = frame.crossPlatformOcclusionRects,
            occlusionSnapshot = frame.occlusionSnapshot,
            returnCallback = frame.returnCallback
        )
    }

    private fun getTransitionOcclusionSnapshot(): TransitionOcclusionSnapshot? {
        // Transition rects come from the module's current screen state; any exception here means
        // no transition rects.
        return try {
            ScreenshotModule.getInstance().occlusionScreenState.current().transitionOcclusionSnapshot
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Covers the view and Compose rects of a transition occlusion snapshot.
     * Rects are in screen coordinates and are mapped into the canvas via the decor window.
     */
    private fun applyTransitionOcclusions(
        canvas: Canvas,
        request: FrameCaptureRequest,
        frame: CapturedFrame,
        snapshot: TransitionOcclusionSnapshot
    ) {
        val captureMethod = frame.metadata.captureMethod
        
        // Each rect is painted inside its own try, so one bad rect does not stop the rest. All of
        // them go through the decor-window screen mapping, whatever the capture method.
        for (viewRect in snapshot.viewRects) {
            try {
                val screenRect = RectF(viewRect.rect)
                val renderRect = mapScreenRectToPixelCopyCanvas(screenRect, canvas, request)
                canvas.drawRect(renderRect, occlusionPaint)
            } catch (_: Exception) {
            }
        }
        
        for (rect in snapshot.composeRects) {
            try {
                val screenRect = RectF(rect)
                val renderRect = mapScreenRectToPixelCopyCanvas(screenRect, canvas, request)
                canvas.drawRect(renderRect, occlusionPaint)
            } catch (_: Exception) {
            }
        }
    }

    companion object {
        private const val TAG = "UXCam_Occlusion"
        /**
         * The fraction of a target rect's area that a later window or a keyboard rect must overlap
         * for the rect to be dropped as covered.
         */
        private const val COVERAGE_THRESHOLD = 0.98f
    }
}
