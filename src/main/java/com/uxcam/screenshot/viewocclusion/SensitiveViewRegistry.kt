package com.uxcam.screenshot.viewocclusion

import android.view.View
import com.uxcam.shared.state.TransitionOcclusionRect

/**
 * Holds manually and automatically marked views per root; each entry carries its source and
 * gesture flag.
 */
interface SensitiveViewRegistry {

    /** Mark a view as sensitive. */
    fun registerManual(view: View, blockGestures: Boolean = false)

    /** Mark a view as allowed. */
    fun setManualAllow(view: View)

    /** Clear the allowed mark of a view. */
    fun clearManualAllow(view: View)

    /** Remove manual state from a view. */
    fun unregisterManual(view: View)

    /** Replace all auto-scanned views for the given root. */
    fun replaceAuto(root: ViewRoot, views: Collection<View>)

    /** Get all occluded views for a root. */
    fun allOccludedViews(root: ViewRoot): Set<RegistryEntry>

    fun bindManualDescriptors(view: View)

    fun allTransitionRects(): List<TransitionOcclusionRect>

    fun allOccludedViewsAsync(root: ViewRoot, callback: (Set<RegistryEntry>) -> Unit)

    /** The views registered through the public API (manually) that are attached to a window now. */
    fun allAttachedPlatformOccludedViews(): List<View>

    /** Clear all state. */
    fun clearAll()

    fun clearViewInstances()

}
