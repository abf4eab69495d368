/*
 * Offers a capture pipeline that reports no capabilities and fails every capture, recording each
 * failure in telemetry under the experimental SurfaceControl method.
 */
package com.uxcam.screenshot.capture

import android.graphics.Bitmap
import android.util.Size

internal class SurfaceControlCapturePipelineExperimental(
    private val telemetry: FrameCaptureTelemetry
) : FrameCapturePipeline {
    override fun getCapabilities(): PipelineCapabilities {
        // A zero max bitmap size and an empty config list advertise that no capture is possible.
        return PipelineCapabilities(
            supportsHardwareAcceleration = false,
            supportsAsyncCapture = false,
            maxBitmapSize = Size(0, 0),
            supportedConfigs = emptyList()
        )
    }

    override suspend fun executeCapture(
        request: FrameCaptureRequest,
        bitmap: Bitmap
    ): Result<CapturedFrame> {
        // The failure is recorded before returning, so telemetry counts every attempt.
        telemetry.recordCaptureFailure(
            CaptureMethod.SURFACE_CONTROL_EXPERIMENTAL,
            UnsupportedOperationException("SurfaceControl path disabled by default")
        )
        val exception = UnsupportedOperationException("SurfaceControl path disabled by default")
        return Result.failure(exception)
    }
}
