/*
 * Turns registry entries into on-screen rectangles for one capture. Each entry that is visible,
 * shown, under the same root view as the given ViewRootData and has a non-empty global visible
 * rect yields one RectF; every other entry is skipped and logged. Timing, rect count and
 * manual-entry count go to SensitiveViewTelemetry before the list is returned.
 */
package com.uxcam.screenshot.viewocclusion

import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.view.View
import com.uxcam.screenaction.models.ViewRootData

class SensitiveRectProviderImpl : SensitiveRectProvider {

    companion object {
        private const val TAG = "UXCam_RectProvider"
    }

    override fun rectsFor(views: Set<RegistryEntry>, viewRootData: ViewRootData): List<RectF> {
        Log.d(TAG, "      [RectProvider] Getting coordinates for ${views.size} views")
        val startTime = System.currentTimeMillis()

        val rects = ArrayList<RectF>()
        var manualViewCount = 0
        // Counts MANUAL entries over the whole input, so entries skipped below still count toward
        // telemetry.
        views.forEach { entry ->
            if (entry.source == Source.MANUAL) {
                manualViewCount++
            }
        }

        val stagingRoot = viewRootData.view.rootView
        // Reused for every view, so each hit is copied into a new RectF.
        val tmp = Rect()

        for (entry in views) {
            val v = entry.view
            if (v.visibility != View.VISIBLE || !v.isShown) continue

            // Check if view is in the same root
            val root = v.rootView
            // Reference comparison: only views sharing the capture's root view are kept.
            if (root !== stagingRoot) {
                Log.d(TAG, "      [RectProvider] Skipping view (different root): ${v::class.java.simpleName}")
                continue
            }

            // If view is clipped by ancestors, getGlobalVisibleRect returns false or reduced rect
            if (v.getGlobalVisibleRect(tmp) && !tmp.isEmpty) {
                Log.d(TAG, "      [RectProvider] Global coords for ${v::class.java.simpleName}: (${tmp.left}, ${tmp.top}, ${tmp.right}, ${tmp.bottom})")
                rects.add(RectF(tmp))
            } else {
                Log.d(TAG, "      [RectProvider] Skipping view (no visible rect): ${v::class.java.simpleName}")
            }
        }

        val duration = System.currentTimeMillis() - startTime
        SensitiveViewTelemetry.recordRectCompute(duration, rects.size, manualViewCount)
        Log.d(TAG, "      [RectProvider] Returning ${rects.size} coordinate rects in ${duration}ms")

        return rects
    }
}
