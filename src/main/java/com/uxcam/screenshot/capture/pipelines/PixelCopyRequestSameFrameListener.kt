/*
 * Handles the result of one PixelCopy request and turns it into exactly one resumption of a
 * suspended capture, or a scheduled retry. A failed copy is retried through the shared
 * attemptCapture callback with a growing delay until attemptCount reaches maxAttempts, and then
 * resumes with a Failure. A successful copy moves to the main dispatcher. There it merges WebView
 * rects into the occlusion snapshot, using the pipeline's cached rects when the fresh scan yields
 * nothing. It then computes the scroll ancestry and optionally applies scroll compensation before
 * resuming with the bitmap. The pipeline's lastWebViewRects and lastWebViewIds are shared state
 * that this listener reads, replaces and clears.
 */
package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Log
import android.view.PixelCopy
import com.uxcam.screenshot.capture.FrameCaptureRequest
import com.uxcam.screenshot.capture.OcclusionSnapshot
import com.uxcam.screenshot.capture.WebViewRectSnapshot
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class PixelCopyRequestSameFrameListener(
    private val continuation: CancellableContinuation<PixelCopyCapturePayload>,
    private val measurement: FrameMeasurement,
    private val pipeline: PixelCopyCapturePipeline,
    private val request: FrameCaptureRequest,
    private val attemptCount: Ref.IntRef,
    private val maxAttempts: Int,
    private val destinationBitmap: Bitmap,
    private val attemptCapture: Ref.ObjectRef<(() -> Unit)?>,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        // A continuation that was cancelled or already resumed must not be resumed again, so late
        // callbacks are dropped.
        if (!continuation.isActive) return

        if (copyResult != PixelCopy.SUCCESS) {
            if (attemptCount.element < maxAttempts) {
                // The callback is read from the ref only when the delayed task runs, so it may be
                // assigned after this listener is built. The delay grows linearly, for example
                // attempt 2 waits 100 ms.
                pipeline.handler.postDelayed({
                    (attemptCapture.element
                        ?: throw UninitializedPropertyAccessException("lateinit property attemptCapture has not been initialized"))
                        .invoke()
                }, 50L * attemptCount.element)
            } else {
                continuation.resume(
                    PixelCopyCapturePayload(
                        result = PixelCopyResult.Failure(
                            exception = PixelCopyException("PixelCopy failed after ${attemptCount.element} attempts: $copyResult"),
                            errorCode = copyResult,
                            attemptCount = attemptCount.element,
                        ),
                        snapshot = null,
                    ),
                )
            }
            // Returning here keeps a failed copy from reaching post-processing.
            return
        }

        // Post-processing suspends while it waits for the WebView scan. It runs on the main
        // dispatcher, so the pipeline's cache fields and view-based work stay on the main thread.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            // The continuation can become inactive between the copy callback and the start of this
            // coroutine.
            if (!continuation.isActive) return@launch
            try {
                // The post-copy start time is passed to scroll compensation as its reference time.
                val t0 = SystemClock.uptimeMillis()

                // Wait up to 300 ms for the WebView rect scan started earlier.
                var webViewSnapshots: List<WebViewRectSnapshot>? = measurement.webViewDeferred?.let { deferred ->
                    withTimeoutOrNull(300L) { deferred.await() }
                }

                // FALLBACK STRATEGY: Use cached rects if scan fails
                if (webViewSnapshots != null && webViewSnapshots.isNotEmpty()) {
                    // SUCCESS: Got fresh data from JS scan
                    pipeline.lastWebViewRects = webViewSnapshots
                    // The ids are stored with the rects so a later frame can check whether the
                    // cached rects still match its hierarchy.
                    pipeline.lastWebViewIds = webViewSnapshots.map { it.webViewId }.toSet()
                    Log.d("PixelCopyCapture", "Cached WebView rects for ${pipeline.lastWebViewIds?.size} WebView(s)")
                } else if (pipeline.lastWebViewRects != null && pipeline.isCacheValidForCurrentHierarchy(request)) {
                    // SCAN FAILED: cache is still valid for the current hierarchy
                    Log.d("PixelCopyCapture", "WebView scan failed, using cached rects (${pipeline.lastWebViewRects?.size} WebViews, validated)")
                    // A null or empty scan result falls back to the cached rects, but only while
                    // the pipeline confirms the hierarchy is unchanged.
                    webViewSnapshots = pipeline.lastWebViewRects
                } else {
                    // Stale rects are cleared, so later frames cannot fall back to them once the
                    // hierarchy has changed.
                    if (pipeline.lastWebViewRects != null) {
                        // CACHE INVALIDATED: Hierarchy changed, don't use stale data
                        Log.d("PixelCopyCapture", "WebView hierarchy changed, invalidating cache")
                        pipeline.lastWebViewRects = null
                        pipeline.lastWebViewIds = null
                    }
                    webViewSnapshots = null
                }

                val scrollSnapshot: OcclusionSnapshot? = measurement.snapshot

                // Attach the WebView rects to the snapshot before scroll compensation reads it
                val updatedWithWebViews = if (scrollSnapshot != null && webViewSnapshots != null) {
                    // WebView rects are attached only when both a snapshot and rects exist;
                    // otherwise the snapshot passes through unchanged.
                    scrollSnapshot.copy(webViewRects = webViewSnapshots)
                } else {
                    scrollSnapshot
                }

                // Scroll ancestry of the snapshot; empty when there is no snapshot or the walk fails
                val scrollAncestors = if (updatedWithWebViews != null) {
                    // An exception in the ancestry walk yields an empty map, so this capture is
                    // not failed by it.
                    try { pipeline.computeScrollableAncestryForSnapshot(updatedWithWebViews) } catch (_: Exception) { emptyMap() }
                } else emptyMap()

                val updated = measurement.copy(
                    snapshot = updatedWithWebViews,
                    ancestryByViewId = scrollAncestors,
                )

                val compensation = if (pipeline.config.enableScrollDeltaCompensation) {
                    pipeline.applyScrollCompensationOnMain(updated, request, t0)
                } else {
                    // With compensation disabled, the snapshot is kept as is, with a zero delta
                    // and no recapture.
                    CompensationResult(updated.snapshot, 0f, false)
                }

                val finalSnapshot = compensation.snapshot
                // A recapture is requested only while attempts remain. Once they run out, the
                // current bitmap is returned as a Success even though compensation asked for
                // another frame.
                if (compensation.requiresRecapture && attemptCount.element < maxAttempts) {
                    // This retry is posted with no delay, unlike the copy-failure and exception
                    // retries.
                    pipeline.handler.post {
                        (attemptCapture.element
                            ?: throw UninitializedPropertyAccessException("lateinit property attemptCapture has not been initialized"))
                            .invoke()
                    }
                } else {
                    continuation.resume(
                        PixelCopyCapturePayload(
                            result = PixelCopyResult.Success(destinationBitmap),
                            snapshot = finalSnapshot,
                        ),
                    )
                }
            } catch (e: Exception) {
                // Exceptions during post-processing use the same delayed retry schedule as copy
                // failures.
                if (attemptCount.element < maxAttempts) {
                    pipeline.handler.postDelayed({
                        (attemptCapture.element
                            ?: throw UninitializedPropertyAccessException("lateinit property attemptCapture has not been initialized"))
                            .invoke()
                    }, 50L * attemptCount.element)
                } else {
                    // Error code 0 marks this failure as a post-processing failure rather than a
                    // PixelCopy result code.
                    continuation.resume(
                        PixelCopyCapturePayload(
                            result = PixelCopyResult.Failure(
                                exception = PixelCopyException("PixelCopy post-processing failed after ${attemptCount.element} attempts: ${e.message}", e),
                                errorCode = 0,
                                attemptCount = attemptCount.element,
                            ),
                            snapshot = null,
                        ),
                    )
                }
            }
        }
    }
}
