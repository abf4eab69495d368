package com.uxcam.screenaction.compose

import android.view.View

/**
 * Finds the Compose roots (the views that host a composition) under the given window roots.
 */
interface ComposeRootsProvider {
    fun getComposeRoots(views: List<View>): List<Any>
}
