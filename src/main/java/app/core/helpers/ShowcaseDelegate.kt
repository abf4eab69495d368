package app.core.helpers

import app.selection.OfferDetailsFragment
import app.selection.TutorialRunnable
import app.selection.removeShowcase
import app.selection.showcaseView
import xw.g_2

/**
 * Follows a tutorial showcase's events for the screen in [target]; kind 19 serves the offer
 * details tutorial: once shown, the content scrolls down to the showcased bottom actions; once
 * hidden, the showcase is taken off the screen.
 */
class ShowcaseDelegate(val target: Any?, val kind: Int) : xw.a_2 {

    override fun a() {
        val fragment = target as OfferDetailsFragment
        fragment.binding.root.post(TutorialRunnable(fragment, 1))
    }

    override fun e(item: g_2) {
        val fragment = target as OfferDetailsFragment
        OfferDetailsFragment.removeShowcase(fragment.showcaseView)
        fragment.showcaseView = null
    }
}
