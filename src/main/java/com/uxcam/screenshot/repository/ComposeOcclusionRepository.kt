package com.uxcam.screenshot.repository

import android.view.View
import java.lang.ref.WeakReference

/**
 * The composables marked to be hidden in screenshots, each with its bounds in its window and the
 * offset of its parent.
 */
class ComposeOcclusionRepository {

    /** One hidden composable; [view] is the compose view that hosts it, weakly held. */
    data class OccludedComposable(
        val x: Float,
        val y: Float,
        val right: Float,
        val bottom: Float,
        val parentX: Float,
        val parentY: Float,
        val view: WeakReference<View>,
    )

    private val composables = ArrayList<OccludedComposable>()

    /** A copy of the composables currently marked. */
    @Synchronized
    fun getComposablesToHide(): List<OccludedComposable> = ArrayList(composables)
}
