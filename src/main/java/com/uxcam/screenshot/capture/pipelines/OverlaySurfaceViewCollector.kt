/*
 * Adapts OverlaySurfaceFinder to a root-to-SurfaceViews function by handing it a fresh list to
 * fill and returning that list.
 */
package com.uxcam.screenshot.capture.pipelines

import android.view.SurfaceView
import android.view.View
import com.uxcam.screenshot.helper.OverlaySurfaceFinder

internal class OverlaySurfaceViewCollector(
    private val overlaySurfaceFinder: OverlaySurfaceFinder,
) : (View) -> List<SurfaceView> {
    override fun invoke(root: View): List<SurfaceView> {
        val surfaceViews = mutableListOf<SurfaceView>()
        overlaySurfaceFinder.collectSurfaceViews(root, surfaceViews)
        return surfaceViews
    }
}
