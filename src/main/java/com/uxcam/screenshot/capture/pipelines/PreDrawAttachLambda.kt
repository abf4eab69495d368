/*
 * Registers a one-shot pre-draw listener on the window's decor view and, when it fires, starts a
 * capture attempt for a suspended caller. Ref holders carry the pending listener, retry runnable,
 * frame callback, attempt counter and the capture and registration functions, so other callbacks
 * and the cleanup share the same state. In the listener it checks orientation, gathers occlusion
 * rects, starts a WebView rect scan and takes a lightweight measurement. It then posts a
 * Choreographer callback for the next frame. Failures either schedule another attempt with a
 * growing delay or resume the continuation with a failure payload.
 */
package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.view.Choreographer
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import com.uxcam.screenshot.capture.FrameCaptureRequest
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * The Ref arguments are shared by reference, so assignments made here are seen by every other
 * holder of the same Ref.
 */
internal class PreDrawAttachLambda(
    private val continuation: CancellableContinuation<PixelCopyCapturePayload>,
    private val pendingPreDraw: Ref.ObjectRef<PendingPreDraw?>,
    private val pendingPreDrawRetry: Ref.ObjectRef<Runnable?>,
    private val registerPreDraw: Ref.ObjectRef<((View?) -> Unit)?>,
    private val window: Window,
    private val request: FrameCaptureRequest,
    private val destinationBitmap: Bitmap,
    private val attemptCount: Ref.IntRef,
    private val pipeline: PixelCopyCapturePipeline,
    private val pendingFrameCallback: Ref.ObjectRef<Choreographer.FrameCallback?>,
    private val maxAttempts: Int,
    private val callbackStartTime: Long,
    private val attemptCapture: Ref.ObjectRef<(() -> Unit)?>
) :
    (View?) -> Unit {
    override fun invoke(decorView: View?) {
        // Once the continuation is completed or cancelled, nothing is registered, so a late call
        // leaves no listener behind.
        if (!continuation.isActive) return

        // Clear previous pre-draw if any
        pendingPreDraw.element?.remove()
        // The holder keeps only one listener, so the previous one is dropped before a new one is
        // stored.
        pendingPreDraw.element = null

        // A missing decor view is not treated as an error; a retry is scheduled with a reason tag.
        if (decorView == null) {
            PixelCopyCapturePipeline.schedulePreDrawRetry(
                continuation, pendingPreDrawRetry, registerPreDraw, window,
                "decor_view_null"
            )
            return
        }

        val observer = decorView.viewTreeObserver
        // A dead observer throws when listeners are added, so a retry is scheduled instead.
        if (!observer.isAlive) {
            PixelCopyCapturePipeline.schedulePreDrawRetry(
                continuation, pendingPreDrawRetry, registerPreDraw, window,
                "observer_dead"
            )
            return
        }

        // Register pre-draw listener as an instance so we can remove it explicitly
        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener can fire after cancellation; in that case it does nothing and lets
                // the draw proceed.
                if (continuation.isActive) {
                    try {
                        if (observer.isAlive) {
                            // Removing itself on the first call starts at most one attempt per
                            // registration; errors while removing are ignored.
                            observer.removeOnPreDrawListener(this)
                        }
                    } catch (_: Exception) { }
                    // Cleared so that later cleanup does not try to remove a listener that is
                    // already gone.
                    pendingPreDraw.element = null

                    try {
                        // Orientation staleness guard: if the display orientation
                        // (portrait/landscape) differs from the destination bitmap's,
                        // a PixelCopy into it would render a rotated frame, so the
                        // capture fails instead.
                        val metrics = request.activity.resources.displayMetrics
                        val bmpW = destinationBitmap.width
                        val bmpH = destinationBitmap.height
                        val dispW = metrics.widthPixels
                        val dispH = metrics.heightPixels
                        // A zero display size skips the check, because orientation is unknown.
                        if (dispW > 0 && dispH > 0) {
                            val bitmapLandscape = bmpW > bmpH
                            val displayLandscape = dispW > dispH
                            // Example: a 1080x2400 bitmap is portrait, but after rotation the
                            // display reports 2400x1080. The flags differ, so the capture fails
                            // with code -1 and the current attempt count. A square size counts as
                            // portrait because the comparison is strict.
                            if (bitmapLandscape != displayLandscape) {
                                if (continuation.isActive) {
                                    continuation.resume(
                                        PixelCopyCapturePayload(
                                            result = PixelCopyResult.Failure(
                                                PixelCopyException(
                                                    "Bitmap dimensions stale after rotation: " +
                                                        "bitmap=${bmpW}x${bmpH} display=${dispW}x${dispH}"
                                                ),
                                                -1,
                                                attemptCount.element
                                            ),
                                            snapshot = null
                                        )
                                    )
                                }
                                // On this path no frame callback is posted and no retry is
                                // scheduled.
                                return true
                            }
                        }

                        // Synchronous occlusion
                        val nativeRects = try {
                            // Occlusion rects are optional: a missing provider and a thrown error
                            // both give null, and the capture continues without them.
                            request.occlusionSnapshotProvider?.captureNativeRectsSync(request)
                        } catch (_: Exception) {
                            null
                        }

                        // WebView rects collected asynchronously
                        val webViewRectsDeferred = try {
                            // Main.immediate starts the scan without a dispatch when already on
                            // the main thread, so it runs up to its first suspension here. The
                            // rest is awaited later through the deferred.
                            CoroutineScope(Dispatchers.Main.immediate).async {
                                scanWebViewRects(request)
                            }
                        } catch (_: Exception) {
                            null
                        }

                        // Lightweight measurement on the main thread
                        val coreMeasurement = pipeline.collectFrameMeasurementLiteOnMain(
                            request, nativeRects, webViewRectsDeferred
                        )

                        // Register frame callback for the next frame
                        val choreographer = Choreographer.getInstance()
                        // The measurement is taken now, before the draw, and given to a callback
                        // for the next frame. That callback shares the attempt counter and the
                        // attempt-capture function, so it can start a retry.
                        val frameCallback = PixelCopyFrameCallback(
                            continuation,
                            pipeline,
                            coreMeasurement,
                            request,
                            callbackStartTime,
                            attemptCount,
                            maxAttempts,
                            attemptCapture,
                            window,
                            destinationBitmap
                        )
                        // Stored before posting so the frame-sync cleanup, which receives this
                        // holder, can reach the callback.
                        pendingFrameCallback.element = frameCallback
                        choreographer.postFrameCallback(frameCallback)
                    } catch (e: Exception) {
                        // Any exception from the steps above, including posting the frame
                        // callback, ends up here, and retries stop at maxAttempts.
                        if (attemptCount.element < maxAttempts) {
                            // The delay grows linearly: with attemptCount 1 the retry waits 50 ms,
                            // and with 3 it waits 150 ms.
                            pipeline.handler.postDelayed(
                                PreDrawAttemptCaptureRunnable(attemptCapture),
                                attemptCount.element * 50L
                            )
                        } else {
                            // With no attempts left, the caller gets a failure with code -1, the
                            // attempt count and the original exception as cause.
                            continuation.resume(
                                PixelCopyCapturePayload(
                                    result = PixelCopyResult.Failure(
                                        PixelCopyException(
                                            "Measurement collection failed after " +
                                                "${attemptCount.element} attempts: ${e.message}",
                                            e
                                        ),
                                        -1,
                                        attemptCount.element
                                    ),
                                    snapshot = null
                                )
                            )
                        }
                    }
                }
                // Every path returns true, so this listener never cancels the draw.
                return true
            }
        }
        // Stored before adding so a cleanup that runs before onPreDraw can still find the
        // listener.
        pendingPreDraw.element = PendingPreDraw(decorView, preDrawListener)
        observer.addOnPreDrawListener(preDrawListener)

        // Mark view dirty so that onPreDraw fires even when no other
        // draw is pending.
        decorView.postInvalidateOnAnimation()
    }
}
