/*
 * Both selectOptimalPipeline and getPipelineRecommendations apply the same test: PixelCopy support
 * in the cached device profile and a request target API of at least 26. The pipeline chosen and
 * the one ranked first therefore agree. Only selection records telemetry and builds pipelines;
 * release drops the built ones, so the next selection builds fresh ones.
 */
package com.uxcam.screenshot.capture

import com.uxcam.screenshot.capture.pipelines.LegacyDrawCapturePipeline
import com.uxcam.screenshot.capture.pipelines.PixelCopyCapturePipeline

/**
 * Picks the capture pipeline for a request: PixelCopy where the device and the request's target
 * API allow it, the view-drawing pipeline otherwise. Each pipeline is built once and reused until
 * [release].
 */
class CapturePipelineSelector(
    private val deviceCapabilities: FrameCaptureDeviceCapabilities,
    private val telemetry: FrameCaptureTelemetry,
    private val config: OrchestratorConfig,
) {
    /**
     * Each is built on its first selection and then shared by every later request until release;
     * each stays null before that.
     */
    private var pixelCopy: FrameCapturePipeline? = null
    private var legacyDraw: FrameCapturePipeline? = null

    /**
     * Synchronized with release, so two callers cannot each build a pipeline, and release cannot
     * fall between the null check and the assignment.
     */
    @Synchronized
    fun selectOptimalPipeline(request: FrameCaptureRequest): FrameCapturePipeline {
        val profile = deviceCapabilities.assessCaptureCapabilities()
        // Example: a PixelCopy-capable device with a request targetApi of 25 still takes the
        // legacy path and is logged as pixel_copy_unavailable.
        return if (profile.supportsPixelCopy && request.targetApi >= PIXEL_COPY_API) {
            telemetry.recordPipelineSelection("PixelCopy", "supported")
            pixelCopy ?: PixelCopyCapturePipeline(telemetry, config).also { pixelCopy = it }
        } else {
            telemetry.recordPipelineSelection("LegacyDraw", "pixel_copy_unavailable")
            legacyDraw ?: LegacyDrawCapturePipeline(telemetry).also { legacyDraw = it }
        }
    }

    /** The method this device would use first, with the other one as the alternative. */
    fun getPipelineRecommendations(request: FrameCaptureRequest): PipelineRecommendations {
        val profile = deviceCapabilities.assessCaptureCapabilities()
        val pixelCopyUsable = profile.supportsPixelCopy && request.targetApi >= PIXEL_COPY_API
        // The confidences are fixed: 0.9 for PixelCopy against 0.5 for legacy when PixelCopy is
        // usable, and 0 against 0.8 when it is not, so the primary always has the higher figure.
        val pixelCopyRecommendation = PipelineRecommendation(
            method = CaptureMethod.PIXEL_COPY,
            confidence = if (pixelCopyUsable) 0.9f else 0f,
            reasons = if (pixelCopyUsable) listOf("PixelCopy is available") else listOf("PixelCopy needs Android 8"),
            estimatedPerformance = profile.performanceCharacteristics,
        )
        val legacyRecommendation = PipelineRecommendation(
            method = CaptureMethod.LEGACY_DRAW,
            confidence = if (pixelCopyUsable) 0.5f else 0.8f,
            reasons = listOf("Draws the view hierarchy; misses surface views"),
            estimatedPerformance = profile.performanceCharacteristics,
        )
        return if (pixelCopyUsable) {
            PipelineRecommendations(pixelCopyRecommendation, listOf(legacyRecommendation), profile)
        } else {
            PipelineRecommendations(legacyRecommendation, listOf(pixelCopyRecommendation), profile)
        }
    }

    /**
     * After this, pipelines already handed out remain with their callers; only this selector stops
     * reusing them.
     */
    @Synchronized
    fun release() {
        pixelCopy = null
        legacyDraw = null
    }

    private companion object {
        const val PIXEL_COPY_API = 26
    }
}
