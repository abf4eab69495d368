package app.layout

import app.inbox.InboxFragment
import app.ui.binding.SearchListBinding

/**
 * Runs once a screen is laid out, by [kind]: 17 the inbox in landscape, whose header slides away
 * while the list scrolls (MultiScrollListener kind 6) by its full height, measured here.
 */
class LayoutRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        val fragment = target as InboxFragment
        fragment.lastVisibleItem = (fragment.binding as SearchListBinding).rootLayout.height
    }
}
