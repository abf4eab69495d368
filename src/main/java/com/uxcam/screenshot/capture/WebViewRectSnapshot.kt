package com.uxcam.screenshot.capture

import android.graphics.RectF

/**
 * Immutable snapshot of WebView child element rects.
 */
data class WebViewRectSnapshot(
    val webViewId: Int,
    val rects: List<RectF>,
    val url: String?,
    val scrollX: Int,
    val scrollY: Int,
    val capturedAtMs: Long,
    val isFallback: Boolean = false,
    /** All temporal samples from this capture window; empty if no temporal data. */
    val samples: List<TimedRectSample> = emptyList()
)
