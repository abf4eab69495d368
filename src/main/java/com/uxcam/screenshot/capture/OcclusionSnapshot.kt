package com.uxcam.screenshot.capture

import android.os.SystemClock

/**
 * Snapshot of UI state for background occlusion processing.
 * 
 * @property roots List of UI root transforms and rects
 * @property capturedAtMs Timestamp when this snapshot was generated (uptime millis)
 * @property scrollSnapshot Scroll state hierarchy for coordinate transformations (nullable)
 * @property webViewRects WebView rect data captured during snapshot (nullable)
 * @property contentWidth Content width captured with the snapshot
 * @property contentHeight Content height captured with the snapshot
 */
data class OcclusionSnapshot(
    val roots: List<OcclusionRootSnapshot>,
    val capturedAtMs: Long = SystemClock.uptimeMillis(),
    val scrollSnapshot: ScrollSnapshot? = null,
    val webViewRects: List<WebViewRectSnapshot>? = null,
    val contentWidth: Float = 0f,
    val contentHeight: Float = 0f
)
