/*
 * Each capture method fills a given bitmap for a request and reports its own limits.
 */
package com.uxcam.screenshot.capture

import android.graphics.Bitmap

// frame capture pipeline strategy interface
interface FrameCapturePipeline {
    /**
     * Failures come back inside the Result rather than being thrown.
     */
    suspend fun executeCapture(request: FrameCaptureRequest, inputBitmap: Bitmap): Result<CapturedFrame>
    fun getCapabilities(): PipelineCapabilities
}
