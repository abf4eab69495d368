/*
 * Collects SurfaceViews by depth-first recursion, each parent before its children.
 */
package com.uxcam.screenshot.helper

import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

/**
 * Walks view trees for the capture pipelines.
 */
object ViewFinder : OverlaySurfaceFinder {

    override fun collectSurfaceViews(root: View, out: MutableList<SurfaceView>) {
        if (root is SurfaceView) {
            out.add(root)
        }
        // A SurfaceView is not a ViewGroup, so recursion stops there; the stack depth follows the
        // tree depth.
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                collectSurfaceViews(root.getChildAt(i), out)
            }
        }
    }
}
