package com.uxcam.screenshot.capture

import android.os.SystemClock

/**
 * Scroll positions grouped by root view, taken at [capturedAtMs] (uptime millis).
 * Pure data class -- no Android imports beyond SystemClock.
 */
data class ScrollSnapshot(
    val positionsByRoot: Map<Int, Map<Int, ScrollPosition>>,
    val capturedAtMs: Long = SystemClock.uptimeMillis()
)
