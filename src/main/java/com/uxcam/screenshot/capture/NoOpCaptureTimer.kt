package com.uxcam.screenshot.capture

/**
 * The timer of [NoOpFrameCaptureTelemetry]: measures nothing and always reports 0 ms.
 */
class NoOpCaptureTimer : CaptureTimer {
    override fun stop(): Long = 0L
}
