package com.uxcam.screenaction.compose

import android.view.View
import android.view.ViewGroup
import com.uxcam.internals.screenaction.AndroidComposeViewClassLookup
import com.uxcam.internals.screenaction.ScannableAndroidView

/**
 * The views under [root] that host a composition (AndroidComposeView), in tree order; a root
 * found is not searched further. Empty when Compose is not present.
 */
fun getComposeRoots(root: ScannableAndroidView): List<Any> {
    val composeViewClass = AndroidComposeViewClassLookup() ?: return emptyList()
    val roots = ArrayList<Any>()
    collectComposeRoots(root.view, composeViewClass, roots)
    return roots
}

private fun collectComposeRoots(view: View, composeViewClass: Class<*>, out: MutableList<Any>) {
    if (composeViewClass.isInstance(view)) {
        out.add(view)
        return
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            collectComposeRoots(view.getChildAt(i), composeViewClass, out)
        }
    }
}
