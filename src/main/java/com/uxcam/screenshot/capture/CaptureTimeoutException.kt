package com.uxcam.screenshot.capture

/** A capture that did not finish within the orchestrator's time limit. */
class CaptureTimeoutException(message: String) : Exception(message)
