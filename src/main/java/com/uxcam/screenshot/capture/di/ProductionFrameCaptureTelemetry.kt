/*
 * Implements FrameCaptureTelemetry by discarding every recorded event while still returning a
 * working timer from startCaptureTimer. FrameCaptureModule creates a single instance and passes it
 * to the capabilities detector, selector, resource pool, orchestrator and occlusion processor, so
 * all their record calls end here and have no effect. Only the timer keeps state: its start time,
 * fixed when the timer is created.
 */
package com.uxcam.screenshot.capture.di

import com.uxcam.screenshot.capture.CaptureCapabilityProfile
import com.uxcam.screenshot.capture.CaptureMethod
import com.uxcam.screenshot.capture.CaptureTimer
import com.uxcam.screenshot.capture.FrameCaptureTelemetry
import com.uxcam.screenshot.capture.FrameMetadata

/**
 * Production implementation of FrameCaptureTelemetry
 * Recording calls are no-ops
 */
internal class ProductionFrameCaptureTelemetry : FrameCaptureTelemetry {
    
    private val TAG = "FrameCapture"
    
    /**
     * Every record method in this class has an empty body; the arguments are ignored, nothing is
     * stored and nothing is thrown.
     */
    override fun recordCaptureSuccess(method: CaptureMethod, metadata: FrameMetadata) {

    }
    
    override fun recordCaptureFailure(method: CaptureMethod, error: Throwable, isFatal: Boolean) {

    }
    
    override fun recordFallback(fromMethod: CaptureMethod, toMethod: CaptureMethod, reason: String) {

    }
    
    override fun recordDeviceCapabilityAssessment(profile: CaptureCapabilityProfile) {

    }
    
    override fun recordPipelineSelection(selectedPipeline: String, reason: String) {

    }
    
    override fun recordCaptureLatency(latencyMs: Long, method: CaptureMethod) {

    }
    
    override fun recordMemoryUsage(usedBytes: Long, totalBytes: Long) {

    }
    
    override fun recordSurfaceViewsDrawn(count: Int, durationMs: Long) {

    }
    
    override fun recordOverlaySkipped(reason: String, count: Int) {

    }
    
    override fun recordOverlayWindowsDrawn(count: Int, durationMs: Long) {

    }

    override fun recordKeyboardOverlayDrawn(count: Int, source: String) {

    }

    override fun recordKeyboardOverlaySkipped(reason: String) {

    }

    override fun recordKeyboardOverlayFallbackUsed() {

    }

    override fun recordStaleSnapshot(reason: String, count: Int) {

    }

    override fun recordPixelCopyResult(status: Int, count: Int) {

    }

    override fun recordCompensationApplied(deltaX: Float, deltaY: Float, scaleFactor: Float) {

    }

    override fun recordFrameDropped(reason: String, ratio: Float) {

    }

    override fun recordOcclusionProcessing(durationMs: Long, cacheHit: Boolean) {

    }

    override fun recordOcclusionCacheHit() {

    }

    override fun recordOcclusionCacheMiss() {

    }

    override fun recordSecureContentSkipped(pipelineName: String) {

    }

    override fun recordOcclusionType(type: String, details: String) {

    }

    override fun recordPoolBitmapReturned() {

    }

    override fun recordResourcePoolStats(available: Int, inUse: Int, total: Int) {

    }

    override fun recordWebViewFallbackUsed(count: Int) {

    }

    override fun recordWebViewOcclusionApplied(webViewCount: Int, rectCount: Int) {

    }
    
    /**
     * Each call returns a new timer, so overlapping measurements do not interfere with one
     * another; the elapsed time comes back from the timer's stop() and not through any record
     * method.
     */
    override fun startCaptureTimer(): com.uxcam.screenshot.capture.CaptureTimer {
        return ProductionCaptureTimer()
    }
    
    /**
     * Production capture timer implementation
     */
    class ProductionCaptureTimer : com.uxcam.screenshot.capture.CaptureTimer {
        /**
         * Captured once at construction, so timing starts at the moment startCaptureTimer is
         * called.
         */
        private val startTime = System.currentTimeMillis()
        
        override fun stop(): Long {
            // Returns wall-clock milliseconds since start without resetting, so calling stop twice
            // gives two growing readings, and a change to the system clock in between shifts the
            // result.
            return System.currentTimeMillis() - startTime
        }
    }
}
