package com.uxcam.screenshot.capture.pipelines

import com.uxcam.screenshot.capture.OcclusionSnapshot
import com.uxcam.screenshot.capture.ScrollPosition
import com.uxcam.screenshot.capture.WebViewRectSnapshot
import kotlinx.coroutines.Deferred

/**
 * One frame's measured state: the occlusion rectangles, the before-frame scroll positions, when this frame
 * was measured, and the per-view ancestry.
 */
internal data class FrameMeasurement(
    val snapshot: OcclusionSnapshot?,
    val beforeScrollPositions: Map<Int, Map<Int, ScrollPosition>>,
    val measuredAtMs: Long,
    val ancestryByViewId: Map<Int, List<Int>>,
    /** Set when a scrolling WebView was deferred; null otherwise. */
    val webViewDeferred: Deferred<List<WebViewRectSnapshot>?>? = null,
)
