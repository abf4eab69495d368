/*
 * Implements FrameCaptureTelemetry by discarding every report. Each record method has an empty
 * body and keeps no state, so calling any of them in any order has no effect. The one exception is
 * startCaptureTimer, which builds a new NoOpCaptureTimer on each call instead of returning a
 * shared instance.
 */
package com.uxcam.screenshot.capture

/**
 * No-operation implementation
 */
class NoOpFrameCaptureTelemetry : FrameCaptureTelemetry {
    /**
     * The metadata argument is never read, so any FrameMetadata is accepted, including one built
     * with all default values.
     */
    override fun recordCaptureSuccess(method: CaptureMethod, metadata: FrameMetadata) {
        // No-op
    }
    
    /**
     * There is no default for isFatal here, but callers that omit it still get false, because an
     * override inherits the default values of the function it overrides.
     */
    override fun recordCaptureFailure(method: CaptureMethod, error: Throwable, isFatal: Boolean) {
        // No-op
    }
    
    override fun recordFallback(fromMethod: CaptureMethod, toMethod: CaptureMethod, reason: String) {
        // No-op
    }
    
    override fun recordFrameDropped(reason: String, currentMemoryMB: Float) {
        // No-op
    }
    
    override fun recordCaptureLatency(latencyMs: Long, method: CaptureMethod) {
        // No-op
    }
    
    override fun recordDeviceCapabilityAssessment(profile: CaptureCapabilityProfile) {
        // No-op
    }
    
    override fun startCaptureTimer(): CaptureTimer {
        // A new instance is created on every call, so two timers taken from this object are never
        // the same reference.
        return NoOpCaptureTimer()
    }
    
    // Occlusion metrics (no-op)
    override fun recordOcclusionProcessing(processingTimeMs: Long, hasOccluded: Boolean) {
        // No-op
    }
    
    override fun recordOcclusionType(type: String, details: String) {
        // No-op
    }
    
    override fun recordCompensationApplied(density: Float, hitTargetDp: Float, paddingDp: Float) {
        // No-op
    }
    
    override fun recordStaleSnapshot(reason: String, ageMs: Int) {
        // No-op
    }
    
    override fun recordOcclusionCacheHit() {
        // No-op
    }
    
    override fun recordOcclusionCacheMiss() {
        // No-op
    }
    
    // Context-aware tracking (no-op)
    override fun recordSecureContentSkipped(pipelineName: String) {
        // No-op
    }
    
    override fun recordPipelineSelection(selectedPipeline: String, reason: String) {
        // No-op
    }
    
    override fun recordMemoryUsage(usageMB: Long, availableMB: Long) {
        // No-op
    }
    
    override fun recordResourcePoolStats(poolSize: Int, availableBitmaps: Int, totalCreated: Int) {
        // No-op
    }
    
    override fun recordPoolBitmapReturned() {
        // No-op
    }
    
    // Platform view telemetry (no-op)
    override fun recordSurfaceViewsDrawn(count: Int, durationMs: Long) {
        // No-op
    }
    
    /**
     * Callers that omit totalAttempted still get 1 from the interface declaration, but the value
     * is ignored here either way.
     */
    override fun recordPixelCopyResult(successCount: Int, totalAttempted: Int) {
        // No-op
    }
    
    override fun recordOverlaySkipped(reason: String, count: Int) {
        // No-op
    }
    
    override fun recordWebViewOcclusionApplied(maskedCount: Int, skippedCount: Int) {
        // No-op
    }

    override fun recordWebViewFallbackUsed(elementCount: Int) {
        // No-op
    }

    override fun recordOverlayWindowsDrawn(count: Int, durationMs: Long) {
        // No-op
    }

    override fun recordKeyboardOverlayDrawn(windowCount: Int, source: String) {
        // No-op
    }

    override fun recordKeyboardOverlayFallbackUsed() {
        // No-op
    }

    /**
     * As with every other method here, the reason is dropped, so nothing is counted or logged when
     * keyboard overlays are skipped.
     */
    override fun recordKeyboardOverlaySkipped(reason: String) {
        // No-op
    }
}
