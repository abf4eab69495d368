/*
 * Choreographer frame callback that decides whether to issue a frame-synchronized PixelCopy on
 * this frame. With velocity gating on, it compares the scroll positions saved at measurement time
 * with the current ones. If the fastest scroll exceeds the threshold while the gating window is
 * still open, it records a dropped frame and reposts the shared capture attempt. Otherwise it
 * hands off to requestPixelCopySameFrame, passing along the shared attemptCount and attemptCapture
 * references. An exception schedules a delayed retry until maxAttempts is reached, and then
 * resumes the continuation with a failure payload.
 */
package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.Choreographer
import android.view.Window
import com.uxcam.screenshot.capture.FrameCaptureRequest
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class PixelCopyFrameCallback(
    private val continuation: CancellableContinuation<PixelCopyCapturePayload>,
    private val pipeline: PixelCopyCapturePipeline,
    private val measurement: FrameMeasurement,
    private val request: FrameCaptureRequest,
    private val callbackStartTime: Long,
    private val attemptCount: Ref.IntRef,
    private val maxAttempts: Int,
    private val attemptCapture: Ref.ObjectRef<(() -> Unit)?>,
    private val window: Window,
    private val destinationBitmap: Bitmap,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        // A completed or cancelled continuation means the capture is no longer wanted, so no work
        // is done.
        if (!continuation.isActive) return
        try {
            if (pipeline.config.enableVelocityGating) {
                val nowMs = SystemClock.uptimeMillis()
                var elapsedMs = nowMs - measurement.measuredAtMs
                // Clamped so that the elapsed time passed on is at least 1 ms; a frame in the same
                // millisecond as the measurement counts as 1 ms.
                if (elapsedMs < 1L) elapsedMs = 1L
                val afterPositions =
                    try {
                        pipeline.captureScrollPositions(request.viewRoots)
                    } catch (ignored: Exception) {
                        // An error while reading positions yields an empty map, so gating still
                        // runs instead of failing the attempt.
                        emptyMap()
                    }
                val velocityPxPerMs =
                    pipeline.computeMaxScrollVelocityPxPerMs(
                        beforePositions = measurement.beforeScrollPositions,
                        afterPositions = afterPositions,
                        elapsedMs = elapsedMs,
                    )
                // Once gatingTimeoutMs has passed since callbackStartTime, fast scrolling no
                // longer holds the capture back, so gating cannot postpone it indefinitely.
                val gatingWindowOpen = (nowMs - callbackStartTime) < pipeline.config.gatingTimeoutMs

                if (velocityPxPerMs > pipeline.config.velocityThresholdPxPerMs && gatingWindowOpen) {
                    pipeline.telemetry.recordFrameDropped("velocity_gate", velocityPxPerMs)
                    // Reposting re-enters attemptCapture; attemptCount is not changed here.
                    pipeline.handler.post(FrameCallbackAttemptCaptureRunnable(attemptCapture))
                    return
                }
            }

            pipeline.requestPixelCopySameFrame(
                continuation = continuation,
                window = window,
                destinationBitmap = destinationBitmap,
                pipeline = pipeline,
                attemptCount = attemptCount,
                maxAttempts = maxAttempts,
                request = request,
                attemptCapture = attemptCapture,
                measurement = measurement,
            )
        } catch (e: Exception) {
            if (attemptCount.element < maxAttempts) {
                // The delay grows linearly with the attempt count: at count 3 the retry runs 150
                // ms later.
                val delayMs = 50L * attemptCount.element
                pipeline.handler.postDelayed(FrameCallbackRetryRunnable(attemptCapture), delayMs)
            } else {
                val finalReason =
                    PixelCopyException(
                        "Frame-synchronized scheduling failed after ${attemptCount.element} attempts: ${e.message}",
                        e,
                    )
                // Final failure resumes normally with a Failure result and a null snapshot rather
                // than resuming with an exception.
                continuation.resume(
                    PixelCopyCapturePayload(
                        result = PixelCopyResult.Failure(finalReason, -1, attemptCount.element),
                        snapshot = null,
                    ),
                )
            }
        }
    }
}
