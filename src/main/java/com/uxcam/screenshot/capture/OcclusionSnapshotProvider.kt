package com.uxcam.screenshot.capture

/**
 * Interface for capturing occlusion snapshots from UI state.
 */
interface OcclusionSnapshotProvider {
    /**
     * Captures a snapshot of current UI state for occlusion processing.
     * 
     * @param request The frame capture request context
     * @return OcclusionSnapshot containing UI state data
     */
    suspend fun captureSnapshot(request: FrameCaptureRequest): OcclusionSnapshot?

    /**
     * Optional: Captures native view rect data synchronously for occlusion processing.
     *
     * @param request The frame capture request context
     * @return OcclusionSnapshot with native rects, or null if provider doesn't support synchronous capture
     */
    fun captureNativeRectsSync(request: FrameCaptureRequest): OcclusionSnapshot? = null

    /**
     * Optional: Asynchronously scans for WebView instances with rect extraction.
     *
     * @param request The frame capture request context
     * @return List of WebView rect data, or null if provider doesn't support async scanning
     */
    suspend fun scanWebViewsAsync(request: FrameCaptureRequest): List<WebViewRectSnapshot>? = null
}
