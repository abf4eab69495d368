/*
 * Wraps each given View as a ScannableAndroidView and concatenates the Compose roots found for
 * each, keeping the input order.
 */
package com.uxcam.internals.screenaction

import android.view.View

import com.uxcam.screenaction.compose.ComposeRootsProvider
import com.uxcam.screenaction.compose.getComposeRoots

class ComposeRootsProviderImpl : ComposeRootsProvider {
    override fun getComposeRoots(views: List<View>): List<Any> {
        val androidViews = views.map { ScannableAndroidView(it) }.flatMap { getComposeRoots(it) }

        return androidViews
    }
}
