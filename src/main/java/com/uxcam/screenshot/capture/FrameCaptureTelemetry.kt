/*
 * Declares the sink that capture code reports metrics to: how each capture method fared and how
 * long it took, fallbacks between methods, dropped frames, occlusion work and its cache, memory
 * and bitmap-pool figures, and counts for surface views, overlays, web views and keyboard windows.
 * Every member returns Unit except startCaptureTimer, which hands the caller a CaptureTimer.
 */
package com.uxcam.screenshot.capture

/**
 * Telemetry interface for frame capture metrics
 */
interface FrameCaptureTelemetry {
    fun recordCaptureSuccess(method: CaptureMethod, metadata: FrameMetadata)
    /**
     * isFatal defaults to false, so a caller that passes only the method and the error reports a
     * non-fatal failure.
     */
    fun recordCaptureFailure(method: CaptureMethod, error: Throwable, isFatal: Boolean = false)
    fun recordFallback(fromMethod: CaptureMethod, toMethod: CaptureMethod, reason: String)
    fun recordFrameDropped(reason: String, currentMemoryMB: Float)
    fun recordCaptureLatency(latencyMs: Long, method: CaptureMethod)
    fun recordDeviceCapabilityAssessment(profile: CaptureCapabilityProfile)
    fun startCaptureTimer(): CaptureTimer
    
    // Occlusion metrics
    fun recordOcclusionProcessing(processingTimeMs: Long, hasOccluded: Boolean)
    fun recordOcclusionType(type: String, details: String = "")
    fun recordCompensationApplied(density: Float, hitTargetDp: Float, paddingDp: Float)
    fun recordStaleSnapshot(reason: String, ageMs: Int)
    fun recordOcclusionCacheHit()
    fun recordOcclusionCacheMiss()
    
    // Context-aware tracking
    fun recordSecureContentSkipped(pipelineName: String)
    fun recordPipelineSelection(selectedPipeline: String, reason: String)
    fun recordMemoryUsage(usageMB: Long, availableMB: Long)
    fun recordResourcePoolStats(poolSize: Int, availableBitmaps: Int, totalCreated: Int)
    fun recordPoolBitmapReturned()
    
    // Platform view telemetry
    fun recordSurfaceViewsDrawn(count: Int, durationMs: Long)
    /**
     * totalAttempted defaults to 1, so recordPixelCopyResult(1) reports one success out of one
     * attempt and recordPixelCopyResult(0) reports one failed attempt.
     */
    fun recordPixelCopyResult(successCount: Int, totalAttempted: Int = 1)
    fun recordOverlaySkipped(reason: String, count: Int = 0)
    fun recordWebViewOcclusionApplied(maskedCount: Int, skippedCount: Int)
    fun recordWebViewFallbackUsed(elementCount: Int)
    
    // Overlay window telemetry
    fun recordOverlayWindowsDrawn(count: Int, durationMs: Long)
    
    // Keyboard overlay telemetry
    fun recordKeyboardOverlayDrawn(windowCount: Int, source: String)
    fun recordKeyboardOverlayFallbackUsed()
    fun recordKeyboardOverlaySkipped(reason: String)
}
