/*
 * Refreshes the sensitive-view regions in a registry for each frame request, then asks the
 * occlusion processor for a snapshot. The returned provider works in two modes. The suspend mode
 * scans every ViewGroup root on the main dispatcher, replacing that root's auto-detected regions
 * and rebinding its manual descriptors. Behind a feature flag, it also gathers WebView rects and
 * attaches them to the processor's snapshot. The sync mode first falls back to the activity's
 * decor view when the request has no roots, then scans and prepares on the calling thread. In both
 * modes the scan runs before the processor call.
 */
package com.uxcam.screenshot.capture

import android.graphics.Rect
import android.view.ViewGroup
import com.uxcam.screenaction.models.ViewRootData
import com.uxcam.screenshot.occlusion.OcclusionDecisionRepository
import com.uxcam.screenshot.occlusion.ScreenId
import com.uxcam.screenshot.viewocclusion.SensitiveViewRegistry
import com.uxcam.screenshot.viewocclusion.SensitiveViewScanner
import com.uxcam.screenshot.viewocclusion.ViewRoot
import com.uxcam.screenshot.viewocclusion.WebViewOcclusionScanner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SnapshotProviderFactory(
    private val occlusionProcessor: OcclusionProcessor?,
    private val sensitiveViewScanner: SensitiveViewScanner?,
    private val sensitiveViewRegistry: SensitiveViewRegistry?,
    private val occlusionDecisionRepository: OcclusionDecisionRepository?,
    private val webViewOcclusionScanner: WebViewOcclusionScanner? = null
) {
    /**
     * Returns null when disabled or when no occlusion processor was supplied. Each of the other
     * dependencies may be null, and a missing one only skips its own step.
     */
    fun create(enabled: Boolean = true): OcclusionSnapshotProvider? {
        if (!enabled || occlusionProcessor == null) {
            return null
        }
        return object : OcclusionSnapshotProvider {
            override suspend fun captureSnapshot(request: FrameCaptureRequest): OcclusionSnapshot? {
                return try {
                    // Both the scanner and the registry are needed for the scan; scan errors are
                    // swallowed inside scanSensitiveViews, so the snapshot is still prepared.
                    if (sensitiveViewScanner != null && sensitiveViewRegistry != null) {
                        scanSensitiveViews(request)
                    }
                    // Null when the flag is off, the scanner is absent or no WebViews were found;
                    // copy then overwrites the processor's webViewRects with that null.
                    val webViewRects = if (FrameCaptureFeatureFlags.isEnabled("webview_occlusion_new_pipeline_enabled") && webViewOcclusionScanner != null) {
                        scanWebViews(request)
                    } else {
                        null
                    }
                    occlusionProcessor.prepareSnapshot(request)?.copy(webViewRects = webViewRects)
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine can stop; any other failure yields
                    // a null snapshot.
                    if (e is CancellationException) throw e
                    null
                }
            }

            /**
             * Applies the same flag and scanner check as captureSnapshot, so WebView rects can be
             * fetched apart from the native snapshot.
             */
            override suspend fun scanWebViewsAsync(request: FrameCaptureRequest): List<WebViewRectSnapshot>? {
                return if (FrameCaptureFeatureFlags.isEnabled("webview_occlusion_new_pipeline_enabled") && webViewOcclusionScanner != null) {
                    scanWebViews(request)
                } else {
                    null
                }
            }

            /**
             * Does not switch dispatchers, unlike scanSensitiveViews, so the views are touched on
             * whatever thread calls this.
             */
            override fun captureNativeRectsSync(request: FrameCaptureRequest): OcclusionSnapshot? {
                return try {
                    // The enriched request feeds both the scan and prepareSnapshotSync, so both
                    // see the fallback root.
                    val enrichedRequest = refreshViewRootsIfEmpty(request)
                    if (sensitiveViewScanner != null && sensitiveViewRegistry != null) {
                        scanSensitiveViewsSync(enrichedRequest)
                    }
                    occlusionProcessor.prepareSnapshotSync(enrichedRequest)
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    companion object {
        private const val TAG = "SnapshotProviderFactory"
    }

    /**
     * Returns the request unchanged if it has roots, lacks a window, or has a detached decor view.
     * Otherwise it builds one root from the decor view's screen position; for example, a decor
     * view at (0, 63) sized 1080x2337 gives Rect(0, 63, 1080, 2400).
     */
    private fun refreshViewRootsIfEmpty(request: FrameCaptureRequest): FrameCaptureRequest {
        if (request.viewRoots.isNotEmpty()) return request
        val activity = request.activity
        val window = activity.window ?: return request
        val decorView = window.decorView
        if (decorView == null || !decorView.isAttachedToWindow) return request

        val loc = IntArray(2)
        decorView.getLocationOnScreen(loc)
        val visibleRect = Rect(loc[0], loc[1], loc[0] + decorView.width, loc[1] + decorView.height)
        return request.copy(
            viewRoots = listOf(ViewRootData(decorView, visibleRect, window.attributes))
        )
    }

    private fun scanSensitiveViewsSync(request: FrameCaptureRequest) {
        if (sensitiveViewScanner == null || sensitiveViewRegistry == null) return
        try {
            val screenName = request.screenTagName ?: request.activity.javaClass.simpleName
            val shouldOccludeText = occlusionDecisionRepository?.shouldOccludeTextFields(ScreenId(screenName)) ?: false
            // Each root gets its own try, so a failure on one root still lets the remaining roots
            // update the registry.
            request.viewRoots.forEach { rootData ->
                try {
                    // Roots whose view is not a ViewGroup are skipped and keep their previous
                    // registry entries.
                    if (rootData.view is ViewGroup) {
                        val regions = sensitiveViewScanner.scan(
                            rootData.view as ViewGroup,
                            screenName,
                            true,
                            shouldOccludeText
                        )
                        // Regions are keyed by the view's rootView, and replaceAuto discards
                        // earlier auto regions for that root before manual descriptors are bound.
                        sensitiveViewRegistry.replaceAuto(ViewRoot(rootData.view.rootView), regions)
                        sensitiveViewRegistry.bindManualDescriptors(rootData.view)
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }

    private suspend fun scanSensitiveViews(request: FrameCaptureRequest) {
        if (sensitiveViewScanner == null || sensitiveViewRegistry == null) return
        // Scanning reads the view hierarchy, so it runs on the main dispatcher; immediate avoids a
        // redispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            try {
                // The screen name falls back to the activity's simple class name, and text-field
                // occlusion defaults to false without a repository.
                val screenName = request.screenTagName ?: request.activity.javaClass.simpleName
                val shouldOccludeText = occlusionDecisionRepository?.shouldOccludeTextFields(ScreenId(screenName)) ?: false
                request.viewRoots.forEach { rootData ->
                    try {
                        if (rootData.view is ViewGroup) {
                            val regions = sensitiveViewScanner.scan(
                                rootData.view as ViewGroup,
                                screenName,
                                true,
                                shouldOccludeText
                            )
                            sensitiveViewRegistry.replaceAuto(ViewRoot(rootData.view.rootView), regions)
                            sensitiveViewRegistry.bindManualDescriptors(rootData.view)
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Passes a 500 ms hard timeout to the scanner and collapses an empty result to null.
     */
    private suspend fun scanWebViews(request: FrameCaptureRequest): List<WebViewRectSnapshot>? {
        return try {
            val screenName = request.screenTagName ?: request.activity.javaClass.simpleName
            val shouldOccludeText = occlusionDecisionRepository?.shouldOccludeTextFields(ScreenId(screenName)) ?: false
            val rootViews = request.viewRoots.map { it.view }
            val result = webViewOcclusionScanner?.scanAllWebViews(
                activity = request.activity,
                rootViews = rootViews,
                occludeAllTextFields = shouldOccludeText,
                hardTimeoutMs = 500L
            )
            if (!result.isNullOrEmpty()) result else null
        } catch (e: Exception) {
            // Cancellation propagates; other errors drop the WebView rects rather than failing the
            // frame.
            if (e is CancellationException) throw e
            null
        }
    }
}
