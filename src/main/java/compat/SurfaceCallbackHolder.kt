package compat

import androidx.appcompat.view.menu.MenuBuilder

/**
 * One panel of a window (an options or context menu panel): its feature id and the menu it shows.
 */
class SurfaceCallbackHolder(@JvmField val featureId: Int) {
    @JvmField
    var menu: MenuBuilder? = null
}
