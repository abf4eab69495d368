/*
 * Returns null when the request has no occlusion snapshot provider; otherwise suspends on the
 * provider's asynchronous WebView rect scan.
 */
package com.uxcam.screenshot.capture.pipelines

import com.uxcam.screenshot.capture.FrameCaptureRequest
import com.uxcam.screenshot.capture.WebViewRectSnapshot

internal suspend fun scanWebViewRects(request: FrameCaptureRequest): List<WebViewRectSnapshot>? {
    val provider = request.occlusionSnapshotProvider ?: return null
    return provider.scanWebViewsAsync(request)
}
