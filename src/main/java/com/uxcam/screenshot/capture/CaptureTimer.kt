package com.uxcam.screenshot.capture

/**
 * Measures one capture: started by [FrameCaptureTelemetry.startCaptureTimer].
 */
interface CaptureTimer {
    /** The milliseconds since the timer was started. */
    fun stop(): Long
}
