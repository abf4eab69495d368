/*
 * Draws privacy occlusions onto the captured frame's bitmap in place and returns the processed
 * frame. It first builds an ordered list of screen names from the shared occlusion screen state
 * and the request. If one of those names maps to a UXCamOverlay, only that overlay is drawn.
 * Otherwise one Canvas passes in turn through the registry, transition, cross-platform, legacy
 * manual and Compose passes, then the flagged WebView pass, any full-screen occlusion, the
 * secure-window pass and the optional keyboard pass. One telemetry timer covers all the drawing.
 */
package com.uxcam.screenshot.capture

import android.graphics.Canvas
import com.uxcam.screenshot.di.ScreenshotModule
import com.uxcam.screenshot.model.UXCamOcclusion
import com.uxcam.screenshot.model.UXCamOverlay
import kotlinx.coroutines.CancellationException

/**
 * Draws occlusions straight onto the frame bitmap. Any exception returns the frame as it stands,
 * without the timing or applied flag from createProcessedFrame, and is recorded as a failed
 * occlusion pass; cancellation is passed on.
 */
internal suspend fun OcclusionProcessor.runOcclusionPipeline(
    request: FrameCaptureRequest,
    capturedFrame: CapturedFrame,
    latchedSnapshot: OcclusionSnapshot?
): CapturedFrame {
    var frame = capturedFrame
    // Uses the activity's simple class name when the request has no screen tag, so this value is
    // never null.
    val frameScreenName = request.screenTagName
        ?: request.activity::class.java.simpleName
    // If reading the shared screen state fails, the request's own screen names are used instead.
    val screenSnapshot = try {
        ScreenshotModule.getInstance().occlusionScreenState.current()
    } catch (e: Exception) {
        null
    }

    // The screen-state value is passed before the request's value.
    val resolvedOcclusionScreenName = firstNonBlank(
        screenSnapshot?.screenName,
        request.occlusionScreenName
    )
    val resolvedPreviousOcclusionScreenName = firstNonBlank(
        screenSnapshot?.previousScreenName,
        request.previousScreenName
    )
    // Lookup order is the resolved name, then the frame name, then the previous name, with blanks
    // and repeats removed. For example, resolved "Home", frame "HomeActivity" and previous "Home"
    // give ["Home", "HomeActivity"].
    val screenNameCandidates = listOf(
        resolvedOcclusionScreenName
            ?.takeIf { it.isNotBlank() },
        frameScreenName
            .takeIf { it.isNotBlank() && it != resolvedOcclusionScreenName },
        resolvedPreviousOcclusionScreenName
            ?.takeIf {
                it.isNotBlank() &&
                    it != resolvedOcclusionScreenName &&
                    it != frameScreenName
            }
    )
        .filterNotNull()
        .distinct()

    // The timer starts after name resolution, so that work is not counted in the processing time.
    val timer = telemetry.startCaptureTimer()

    try {
        // Validate the occlusion snapshot if enabled
        val viewSnapshot = frame.occlusionSnapshot

        // Validation checks the frame's own snapshot, not the latched one, and only when the
        // config enables it.
        if (config.enableOcclusionValidation && viewSnapshot != null) {
            validateOcclusionSnapshot(viewSnapshot, request)
        }

        // A latched snapshot takes priority over the one carried by the frame.
        val effectiveSnapshot = latchedSnapshot ?: frame.occlusionSnapshot
        // A snapshot with zero or negative content size gives no coordinate space, so the
        // orientation check below is skipped.
        val rectCoordinateSpace = effectiveSnapshot
            ?.takeIf {
                it.contentWidth > 0f &&
                    it.contentHeight > 0f
            }
        // This compares landscape against non-landscape. For example, a 1080x1920 snapshot on a
        // 2400x1080 bitmap gives true. Square sizes count as non-landscape on both sides.
        val windowAspectChanged = rectCoordinateSpace != null &&
            (rectCoordinateSpace.contentWidth > rectCoordinateSpace.contentHeight) !=
            (frame.bitmap.width > frame.bitmap.height)
        if (windowAspectChanged) {
            // The snapshot no longer matches the frame's orientation, so drop it
            frame = frame.copy(occlusionSnapshot = null)
        }
        // Only the latched snapshot can reach the registry pass. Both values become null when the
        // orientation changed.
        val registrySnapshot = latchedSnapshot
            ?.takeIf { !windowAspectChanged }
        val resolvedOcclusionSnapshot = effectiveSnapshot
            ?.takeIf { !windowAspectChanged }

        // Create canvas for occlusion drawing
        val canvas = Canvas(frame.bitmap)
        var fullScreenOcclusion: UXCamOcclusion? = null
        // The first candidate name that has a full-screen occlusion wins, and later names are not
        // looked up.
        for (lookupScreenName in screenNameCandidates) {
            fullScreenOcclusion = getFullScreenOcclusion(lookupScreenName)
            if (fullScreenOcclusion != null) {
                break
            }
        }

        // Only an overlay skips the per-view passes. Any other full-screen occlusion type is drawn
        // later, over their results.
        if (fullScreenOcclusion != null && fullScreenOcclusion is UXCamOverlay) {
            applyFullScreenOcclusion(
                canvas = canvas,
                bitmap = frame.bitmap,
                occlusion = fullScreenOcclusion,
                activity = request.activity
            )
        } else {
            applyRegistryOcclusions(
                canvas = canvas,
                request = request,
                capturedFrame = frame,
                effectiveSnapshot = registrySnapshot,
                frameScreenName = frameScreenName
            )

            // The transition pass runs only when a transition snapshot exists.
            val transitionSnapshot = getTransitionOcclusionSnapshot()
            if (transitionSnapshot != null) {
                applyTransitionOcclusions(
                    canvas = canvas,
                    request = request,
                    capturedFrame = frame,
                    transitionSnapshot = transitionSnapshot
                )
            }

            applyCrossPlatformOcclusions(
                canvas = canvas,
                request = request,
                capturedFrame = frame
            )

            applyLegacyManualOcclusions(
                canvas = canvas,
                request = request,
                capturedFrame = frame
            )

            applyComposeOcclusions(
                canvas = canvas,
                request = request,
                capturedFrame = frame
            )

            // The WebView pass depends on a runtime feature flag. It receives the latched or frame
            // snapshot, cleared on an orientation change.
            if (FrameCaptureFeatureFlags.isEnabled(
                    "webview_occlusion_new_pipeline_enabled"
                )
            ) {
                applyWebViewOcclusions(
                    canvas = canvas,
                    request = request,
                    capturedFrame = frame,
                    effectiveSnapshot = resolvedOcclusionSnapshot
                )
            }

            if (fullScreenOcclusion != null) {
                applyFullScreenOcclusion(
                    canvas = canvas,
                    bitmap = frame.bitmap,
                    occlusion = fullScreenOcclusion,
                    activity = request.activity
                )
            }

            // The secure-window pass runs whenever no overlay was applied.
            applySecureWindowOcclusion(canvas, request)

            if (config.enableKeyboardOverlay) {
                applyKeyboardOverlayInsets(
                    canvas = canvas,
                    request = request,
                    capturedFrame = frame
                )
            }
        }

        // The timer is stopped here on success and in the generic catch on failure.
        val processingTimeMs = timer.stop()

        return createProcessedFrame(
            capturedFrame = frame,
            processingTimeMs = processingTimeMs,
            occlusionApplied = true
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that it is not recorded as a failed pass.
        throw e
    } catch (e: Exception) {
        telemetry.recordOcclusionProcessing(timer.stop(), false)
        // Passes that ran before the exception have already drawn into the bitmap, and the
        // snapshot may already be cleared.
        return frame
    }
}
