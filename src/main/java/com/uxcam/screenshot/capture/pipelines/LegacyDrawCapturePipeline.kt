package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.util.Size
import com.uxcam.screenshot.capture.CaptureMethod
import com.uxcam.screenshot.capture.CapturedFrame
import com.uxcam.screenshot.capture.FrameCapturePipeline
import com.uxcam.screenshot.capture.FrameCaptureRequest
import com.uxcam.screenshot.capture.FrameCaptureTelemetry
import com.uxcam.screenshot.capture.FrameMetadata
import com.uxcam.screenshot.capture.PipelineCapabilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The fallback capture: every view root of the request draws itself into the bitmap on the main
 * thread, at its window position and scaled from the decor window's size to the bitmap's, the
 * occluded views' rects taken with it. Content that is not drawn through views (surface views,
 * secure layers) stays empty. A window closed meanwhile is not drawn: the capture fails.
 */
internal class LegacyDrawCapturePipeline(
    private val telemetry: FrameCaptureTelemetry,
) : FrameCapturePipeline {

    override fun getCapabilities(): PipelineCapabilities = PipelineCapabilities(
        supportsHardwareAcceleration = false,
        supportsAsyncCapture = false,
        maxBitmapSize = Size(MAX_BITMAP_SIDE, MAX_BITMAP_SIDE),
        supportedConfigs = listOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGB_565),
        requiresMainThread = true,
    )

    override suspend fun executeCapture(request: FrameCaptureRequest, inputBitmap: Bitmap): Result<CapturedFrame> =
        withContext(Dispatchers.Main) {
            val startedAt = SystemClock.uptimeMillis()
            try {
                val decorView = request.activity.window.decorView
                // A window closed while the copy waited (its activity finished) has nothing left to draw.
                if (!decorView.isAttachedToWindow) return@withContext Result.failure(LegacyCaptureException("The window was closed"))
                val occlusion = request.occlusionSnapshotProvider?.captureNativeRectsSync(request)
                val baseWidth = decorView.width.coerceAtLeast(1)
                val baseHeight = decorView.height.coerceAtLeast(1)
                val canvas = Canvas(inputBitmap)
                canvas.scale(inputBitmap.width.toFloat() / baseWidth, inputBitmap.height.toFloat() / baseHeight)
                for (root in request.viewRoots) {
                    canvas.save()
                    canvas.translate(root.winFrame.left.toFloat(), root.winFrame.top.toFloat())
                    root.view.draw(canvas)
                    canvas.restore()
                }
                val metrics = request.activity.resources.displayMetrics
                val metadata = FrameMetadata(
                    captureMethod = "LegacyDraw",
                    captureTimeMs = SystemClock.uptimeMillis() - startedAt,
                    screenDensity = metrics.density,
                    orientation = request.activity.resources.configuration.orientation,
                )
                telemetry.recordCaptureSuccess(CaptureMethod.LEGACY_DRAW, metadata)
                Result.success(CapturedFrame(bitmap = inputBitmap, metadata = metadata, occlusionSnapshot = occlusion))
            } catch (e: Exception) {
                Result.failure(LegacyCaptureException("Drawing the view roots failed", e))
            }
        }

    companion object {
        private const val MAX_BITMAP_SIDE = 4096
    }
}
