package tabs

import base.BaseNavigationFragment
import navigation.NavigationFragments

/** Creates the root fragment of a bottom-bar tab. */
object TabFragments {
    /** A new navigation host for the tab whose menu item id is [itemId]. */
    fun create(itemId: Int): BaseNavigationFragment = NavigationFragments.find(itemId)
}
