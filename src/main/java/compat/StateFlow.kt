package compat

import android.view.Menu
import android.view.Window

/**
 * The owner of a window's menu panels: which panels exist, whether the window has an action bar
 * and has been destroyed, and how a panel is closed and reported closed.
 */
abstract class StateFlow(@JvmField val window: Window) {
    @JvmField
    var panels: Array<SurfaceCallbackHolder?>? = null

    @JvmField
    var hasActionBar: Boolean = false

    @JvmField
    var destroyed: Boolean = false

    /** Tells the window's callback that [panel] (showing [menu]) closed. */
    abstract fun callOnPanelClosed(featureId: Int, panel: SurfaceCallbackHolder?, menu: Menu?)

    /** Closes [panel]; [doCallback] also reports the close. */
    abstract fun closePanel(panel: SurfaceCallbackHolder, doCallback: Boolean)
}
