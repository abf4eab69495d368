package com.uxcam.screenshot.capture

import android.graphics.RectF

/**
 * A single WebView rect sample collected during a capture window.
 */
data class TimedRectSample(
    val rects: List<RectF>,
    val scrollX: Int,
    val scrollY: Int,
    val timestampMs: Long
)
