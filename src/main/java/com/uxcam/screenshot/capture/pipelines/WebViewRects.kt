/*
 * Suspends until the deferred WebView rect scan finishes, returning its list or rethrowing its
 * failure.
 */
package com.uxcam.screenshot.capture.pipelines

import com.uxcam.screenshot.capture.WebViewRectSnapshot
import kotlinx.coroutines.Deferred

internal suspend fun Deferred<List<WebViewRectSnapshot>>.webViewRects(): List<WebViewRectSnapshot> {
    return await()
}
