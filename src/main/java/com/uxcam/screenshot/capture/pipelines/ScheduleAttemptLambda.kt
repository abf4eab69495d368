/*
 * Starts one capture attempt by counting it, then posting a handler task that resolves the
 * window's decor view and passes it to the shared pre-draw registration function. If posting
 * throws, it retries through the attempt-capture function with a growing delay up to maxAttempts.
 * After that it resumes the continuation with a failure.
 */
package com.uxcam.screenshot.capture.pipelines

import android.os.Handler
import android.view.View
import android.view.Window
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class ScheduleAttemptLambda(
    private val continuation: CancellableContinuation<PixelCopyCapturePayload>,
    private val attemptCount: Ref.IntRef,
    private val mainHandler: Handler,
    private val maxAttempts: Int,
    private val pipeline: PixelCopyCapturePipeline,
    private val registerPreDraw: Ref.ObjectRef<((View?) -> Unit)?>,
    private val window: Window,
    private val attemptCapture: Ref.ObjectRef<(() -> Unit)?>
) :
    () -> Unit {
    override fun invoke() {
        if (!continuation.isActive) return
        // Counted before scheduling, so the first attempt is 1; the delay and limit checks below
        // use this new value.
        attemptCount.element += 1

        try {
            mainHandler.post(object : Runnable {
                override fun run() {
                    try {
                        // Errors inside the posted task are dropped; only a failure to post
                        // reaches the retry logic below.
                        registerPreDraw.element!!.invoke(PixelCopyCapturePipeline.resolveDecorView(window))
                    } catch (e: Exception) {
                    }
                }
            })
        } catch (e: Exception) {
            // The continuation may have finished while posting failed; in that case there is no
            // retry and no resume.
            if (!continuation.isActive) return
            // With maxAttempts 3, a failure on attempt 1 or 2 retries after 50 or 100 ms, and a
            // failure on attempt 3 resumes with code -1.
            if (attemptCount.element < maxAttempts) {
                pipeline.handler.postDelayed(object : Runnable {
                    override fun run() {
                        attemptCapture.element!!.invoke()
                    }
                }, attemptCount.element * 50L)
            } else {
                val err = PixelCopyException(
                    "PixelCopy scheduling failed after " +
                        "${attemptCount.element} attempts: ${e.message}",
                    e
                )
                continuation.resume(
                    PixelCopyCapturePayload(
                        result = PixelCopyResult.Failure(
                            err,
                            -1,
                            attemptCount.element
                        ),
                        snapshot = null
                    )
                )
            }
        }
    }
}
