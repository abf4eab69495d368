package screens

import items.ScreenItem

/**
 * A screen listing items that opens one when it is picked (see app.dispatch.MixedHelper.accept).
 */
interface ItemScreen {
    fun openItem(item: ScreenItem)
}
