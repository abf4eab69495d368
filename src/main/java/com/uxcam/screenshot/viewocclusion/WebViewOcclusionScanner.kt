/*
 * Finds every WebView under the given root views, runs an injected script in each to collect
 * screen-pixel rectangles of input fields and marked elements, and returns one snapshot per
 * WebView. scanAllWebViews walks the hierarchies on the main thread and scans the WebViews
 * concurrently under one hard timeout. Each scanWebView takes two script samples, checks them for
 * a layout shift and builds a snapshot from them. An optional cache, keyed by the WebView's
 * identity hash, stores each snapshot built from two samples and returns copies flagged isFallback
 * when a sample, the shift check or the hard timeout fails.
 */
package com.uxcam.screenshot.viewocclusion

import android.app.Activity
import android.content.res.Resources
import android.graphics.RectF
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.uxcam.screenshot.capture.TimedRectSample
import com.uxcam.screenshot.capture.WebViewRectSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Async WebView occlusion scanner with double-sampling and layout-shift detection.
 *
 * Features:
 * - Samples twice
 * - Detects layout shifts via IoU on adjacent samples
 * - Returns cached snapshot if layout shifted or timeout
 */
class WebViewOcclusionScanner(
    private val jsTimeout: Long = 400L,
    private val cache: WebViewRectCache? = null
) {
    companion object {
        private const val TAG = "UXCam-WebViewScanner"
        /**
         * Bounding boxes of the two samples must overlap by at least this intersection-over-union,
         * or the layout counts as shifted.
         */
        private const val LAYOUT_SHIFT_IOU_THRESHOLD = 0.9f
        /**
         * Vertical movement of the bounding box, in dp, at or above which the layout counts as
         * shifted even when the IoU passes. It is converted to pixels with the system density.
         */
        private const val SHIFT_THRESHOLD_DP = 6
    }

    /**
     * Scan all WebViews with hard timeout.
     * Falls back to cached snapshots if the timeout is exceeded.
     */
    suspend fun scanAllWebViews(
        activity: Activity,
        rootViews: List<View>,
        occludeAllTextFields: Boolean,
        hardTimeoutMs: Long = 500L
    ): List<WebViewRectSnapshot> {
        // One deadline covers the hierarchy walk and both samples of every WebView. If it expires,
        // the block yields null and the cache branch below runs.
        return withTimeoutOrNull(hardTimeoutMs) {
            withContext(Dispatchers.Main) {
                val webViews = mutableListOf<WebView>()
                for (root in rootViews) {
                    findWebViewsRecursive(root, webViews)
                }

                // An empty non-null list is returned here, so having no WebViews never triggers
                // the cache fallback.
                if (webViews.isEmpty()) {
                    return@withContext emptyList()
                }

                // The asyncs run on the main dispatcher and interleave at their script waits, so
                // total time is close to the slowest WebView. Null results, meaning no sample and
                // no cache entry, are dropped.
                coroutineScope {
                    webViews.map { webView ->
                        async { scanWebView(activity, webView, occludeAllTextFields) }
                    }.awaitAll().filterNotNull()
                }
            }
        } ?: run {
            // After a timeout the views are collected again and only those with a cache entry
            // appear in the result, each marked as fallback.
            val webViews = mutableListOf<WebView>()
            for (root in rootViews) {
                findWebViewsRecursive(root, webViews)
            }
            webViews.mapNotNull { webView ->
                cache?.get(System.identityHashCode(webView))?.copy(isFallback = true)
            }
        }
    }

    /**
     * Scans a single WebView with double-sampling and layout-shift detection.
     */
    suspend fun scanWebView(
        activity: Activity,
        view: WebView,
        occludeAllTextFields: Boolean
    ): WebViewRectSnapshot? = withContext(Dispatchers.Main) {
        try {
            val viewId = System.identityHashCode(view)
            val url = view.url
            val samples = mutableListOf<TimedRectSample>()

            // Sample 1
            val sample1 = evaluateJavaScriptForRects(activity, view, occludeAllTextFields)
            // A null first sample means the script timed out or failed. The cached copy is used,
            // or null if nothing was cached yet.
            if (sample1 == null) {
                return@withContext cache?.get(viewId)?.copy(isFallback = true)
            }
            samples.add(sample1)
            // Read after sample 1 resolves, so it is later than sample 1's own timestamp and
            // earlier than sample 2's. createSnapshot uses it to choose a sample and as
            // capturedAtMs.
            val timestamp1 = SystemClock.uptimeMillis()

            // Sample 2
            val sample2 = evaluateJavaScriptForRects(activity, view, occludeAllTextFields)
            // This path returns before the cache write below, so a one-sample snapshot is never
            // stored.
            if (sample2 == null) {
                // Second sample failed: return sample 1
                return@withContext createSnapshot(viewId, url, samples, timestamp1)
            }
            samples.add(sample2)

            // Check for layout shift
            if (detectLayoutShift(samples)) {
                // When no cached snapshot exists, a shifted layout still falls through and its
                // fresh snapshot is built and cached.
                val cached = cache?.get(viewId)
                if (cached != null) {
                    return@withContext cached.copy(isFallback = true)
                }
            }

            // Layout stable: build the snapshot and cache it
            val result = createSnapshot(viewId, url, samples, timestamp1)
            // Only fresh snapshots are stored, so fallback copies are not written back into the
            // cache.
            if (result != null && !result.isFallback) {
                cache?.put(viewId, result)
            }
            result
        } catch (e: Exception) {
            val viewId = System.identityHashCode(view)
            cache?.get(viewId)?.copy(isFallback = true)
        }
    }

    /**
     * Detect layout shift by comparing bounding boxes of samples[0] and samples[1].
     */
    private fun detectLayoutShift(samples: List<TimedRectSample>): Boolean {
        if (samples.size < 2) return false

        // The rectangles come from different script runs. They are compared in aggregate as
        // bounding boxes rather than pairwise.
        val r1 = samples[0].rects
        val r2 = samples[1].rects

        // A change in element count alone counts as a shift. Two empty samples count as stable.
        if (r1.size != r2.size) return true
        if (r1.isEmpty()) return false

        val bbox1 = boundingRect(r1)
        val bbox2 = boundingRect(r2)

        // Example: boxes (0,0,100,100) and (0,10,100,110) give intersection 9000 and union 11000,
        // so IoU is about 0.82, which is below 0.9 and counts as a shift.
        val iou = calculateIoU(bbox1, bbox2)
        if (iou < LAYOUT_SHIFT_IOU_THRESHOLD) return true

        // Density defaults to 1 if system metrics are unavailable, so the threshold is then 6 px.
        val displayMetrics = try {
            Resources.getSystem().displayMetrics
        } catch (_: Throwable) {
            null
        }
        val density = displayMetrics?.density ?: 1f
        val threshold = SHIFT_THRESHOLD_DP * density

        // Example: at density 2.75 the threshold is 16.5 px. A 1000 px tall box moving down 20 px
        // has an IoU of about 0.96 and passes, but its 20 px top delta still counts as a shift.
        val topDelta = kotlin.math.abs(bbox2.top - bbox1.top)
        return topDelta >= threshold
    }

    private fun createSnapshot(
        viewId: Int,
        url: String?,
        samples: List<TimedRectSample>,
        timestamp: Long
    ): WebViewRectSnapshot? {
        if (samples.isEmpty()) return null

        // Picks the sample whose timestamp is nearest the given one. On a tie, minByOrNull keeps
        // the earlier entry, and the elvis branch only runs for an empty list, which the guard
        // above already excludes.
        val lastSample = samples.minByOrNull {
            abs(it.timestampMs - timestamp)
        } ?: samples.last()

        // Rects and scroll values come from the chosen sample, while all samples are kept on the
        // snapshot.
        return WebViewRectSnapshot(
            webViewId = viewId,
            rects = lastSample.rects,
            url = url,
            scrollX = lastSample.scrollX,
            scrollY = lastSample.scrollY,
            capturedAtMs = timestamp,
            isFallback = false,
            samples = samples
        )
    }

    private fun boundingRect(rects: List<RectF>): RectF {
        // Starting from the float extremes lets the first rectangle set all four edges.
        if (rects.isEmpty()) return RectF()
        var left = Float.MAX_VALUE
        var top = Float.MAX_VALUE
        var right = -Float.MAX_VALUE
        var bottom = -Float.MAX_VALUE
        for (r in rects) {
            left = min(left, r.left)
            top = min(top, r.top)
            right = max(right, r.right)
            bottom = max(bottom, r.bottom)
        }
        return RectF(left, top, right, bottom)
    }

    private fun calculateIoU(box1: RectF, box2: RectF): Float {
        val intersectionLeft = max(box1.left, box2.left)
        val intersectionTop = max(box1.top, box2.top)
        val intersectionRight = min(box1.right, box2.right)
        val intersectionBottom = min(box1.bottom, box2.bottom)

        // Boxes that do not overlap, or only touch at an edge, score 0.
        if (intersectionLeft >= intersectionRight || intersectionTop >= intersectionBottom) {
            return 0f
        }

        val intersectionArea = (intersectionRight - intersectionLeft) * (intersectionBottom - intersectionTop)
        val area1 = (box1.right - box1.left) * (box1.bottom - box1.top)
        val area2 = (box2.right - box2.left) * (box2.bottom - box2.top)
        val unionArea = area1 + area2 - intersectionArea

        // The union is zero only when both boxes have no area, which also scores 0.
        return if (unionArea > 0) intersectionArea / unionArea else 0f
    }

    private suspend fun evaluateJavaScriptForRects(
        activity: Activity,
        view: WebView,
        occludeAllTextFields: Boolean
    ): TimedRectSample? = withTimeoutOrNull(jsTimeout) {
        // On timeout withTimeoutOrNull cancels this continuation. A later script callback then
        // sees it inactive and does nothing.
        suspendCancellableCoroutine<TimedRectSample?> { continuation ->
            try {
                // The view's on-screen origin is baked into the script, so the returned rectangles
                // are absolute screen pixels.
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val webviewX = location[0]
                val webviewY = location[1]

                val js = generateJavaScript(webviewX, webviewY, occludeAllTextFields)
                view.evaluateJavascript(js) { result ->
                    if (continuation.isActive) {
                        try {
                            val rects = parseJavaScriptResult(result, activity)
                            // Scroll values and the timestamp are read when the callback runs, not
                            // when the script was sent.
                            val sample = TimedRectSample(
                                rects = rects,
                                scrollX = view.scrollX,
                                scrollY = view.scrollY,
                                timestampMs = SystemClock.uptimeMillis()
                            )
                            continuation.resume(sample)
                        } catch (e: Exception) {
                            if (continuation.isActive) continuation.resume(null)
                        }
                    }
                }
            } catch (e: Exception) {
                if (continuation.isActive) continuation.resume(null)
            }
        }
    }

    private fun parseJavaScriptResult(result: String?, activity: Activity): List<RectF> {
        // Null, empty or one-character results and both plain and quoted forms of null all give no
        // rectangles.
        if (result == null || result.isEmpty() || result.length <= 1 || result == "null" || result == "\"null\"") {
            return emptyList()
        }

        // A malformed entry stops parsing, but rectangles already added are still returned.
        val rects = mutableListOf<RectF>()
        try {
            // The script returns a JSON.stringify string, which evaluateJavascript delivers
            // quoted. Stripping the outer quotes leaves the array, for example "[[10,20,110,60]]"
            // becomes [[10,20,110,60]].
            val jsonArray = result.substring(1, result.length - 1)
            val resultArray = JSONArray(jsonArray)

            for (i in 0 until resultArray.length()) {
                val rect = resultArray.getJSONArray(i)
                val x1 = rect.getInt(0)
                val y1 = rect.getInt(1)
                val x2 = rect.getInt(2)
                val y2 = rect.getInt(3)

                // min and max put each rectangle's edges in order, so [110,60,10,20] becomes
                // (10,20,110,60).
                rects.add(RectF(min(x1, x2).toFloat(), min(y1, y2).toFloat(), max(x1, x2).toFloat(), max(y1, y2).toFloat()))
            }
        } catch (e: Exception) {
            // Ignore parse errors
        }

        return rects
    }

    private fun findWebViewsRecursive(view: View, out: MutableList<WebView>) {
        // Children of a WebView are not searched, and views are collected in depth-first order.
        if (view is WebView) {
            out.add(view)
            return
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findWebViewsRecursive(view.getChildAt(i), out)
            }
        }
    }

    private fun generateJavaScript(webviewX: Int, webviewY: Int, occludeAllTextFields: Boolean): String {
        // The screen origin and flag are interpolated into the script as literals. The script
        // returns a JSON string of [left, top, right, bottom] integer arrays in screen pixels.
        // Each page rectangle is shifted by the visual viewport offset and multiplied by the
        // viewport scale and devicePixelRatio, then window.screenX/Y and the view's screen origin
        // are added. For example, left 10 with no offset, scale 1, ratio 3 and zero origins gives
        // 30. Inputs are included when their type is empty, in the textual list, or when
        // occludeAllTextFields is set. An element matched by several lookups is pushed once per
        // lookup.
        return """
            (function(){
                var webviewX=$webviewX;
                var webviewY=$webviewY;
                var occludeAllTextFields=$occludeAllTextFields;
                var rects=[];

                function hideInput(){
                    var x=document.getElementsByTagName('input');
                    for(var i=0;i<x.length;i++){
                        var t='';try{t=(x[i].type||'').toLowerCase();}catch(e){}
                        var isTextual=(['text','email','number','search','tel','url','password','datetime','datetime-local','month','week','time','color'].indexOf(t)>=0)||t=='';
                        if(t==='password'||occludeAllTextFields||isTextual){
                            var r=x[i].getBoundingClientRect();
                            occlude(r);
                        }
                    }
                }

                function hideTextarea(){
                    try{
                        var ta=document.getElementsByTagName('textarea');
                        for(var i=0;i<ta.length;i++){
                            var r=ta[i].getBoundingClientRect();
                            occlude(r);
                        }
                    }catch(e){}
                }

                function hideEditableAndClass(){
                    try{
                        var nodes=document.querySelectorAll('[contenteditable],.input-field');
                        for(var i=0;i<nodes.length;i++){
                            var r=nodes[i].getBoundingClientRect();
                            occlude(r);
                        }
                    }catch(e){}
                }

                function hideUxcamOccludeClass(){
                    var x=document.getElementsByClassName('uxcam-occlude');
                    for(var i=0;i<x.length;i++){
                        var r=x[i].getBoundingClientRect();
                        occlude(r);
                    }
                }

                function getComputedViewportTranslation(){
                    var t={x:0,y:0};
                    try{
                        if(window.visualViewport){
                            t.x=window.visualViewport.offsetLeft||0;
                            t.y=window.visualViewport.offsetTop||0;
                        }
                    }catch(e){}
                    return t;
                }

                function occlude(rect){
                    var tr=getComputedViewportTranslation();
                    var scale=1;
                    try{
                        if(window.visualViewport&&window.visualViewport.scale){
                            scale=window.visualViewport.scale;
                        }
                    }catch(e){}
                    var sx=(rect.left-tr.x)*scale;
                    var sy=(rect.top-tr.y)*scale;
                    var sr=(rect.right-tr.x)*scale;
                    var sb=(rect.bottom-tr.y)*scale;
                    var left=sx*window.devicePixelRatio+window.screenX+webviewX;
                    var top=sy*window.devicePixelRatio+window.screenY+webviewY;
                    var right=sr*window.devicePixelRatio+window.screenX+webviewX;
                    var bottom=sb*window.devicePixelRatio+window.screenY+webviewY;
                    rects.push([parseInt(left),parseInt(top),parseInt(right),parseInt(bottom)]);
                }

                hideUxcamOccludeClass();
                hideInput();
                hideTextarea();
                hideEditableAndClass();
                return JSON.stringify(rects);
            })()
        """.trimIndent()
    }
}
