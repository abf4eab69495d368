package com.uxcam.screenshot.helper

import android.view.SurfaceView
import android.view.View

/**
 * Finds the SurfaceViews in a view tree, whose content a window capture does not include.
 */
interface OverlaySurfaceFinder {
    /** Adds every SurfaceView under [root], [root] included, to [out] in tree order. */
    fun collectSurfaceViews(root: View, out: MutableList<SurfaceView>)
}
