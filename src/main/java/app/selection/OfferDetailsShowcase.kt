package app.selection

import android.view.ViewGroup
import app.ui.binding.ScreenContentBinding
import xw.g_2

/*
 * What the offer details tutorial (TutorialRunnable, ShowcaseDelegate) reaches on the sheet by
 * the names it uses.
 */

/** The sheet's root layout, which the showcase is added to. */
val ScreenContentBinding.rootLayout: ViewGroup get() = root as ViewGroup

/** The sheet's scrolling content. */
val ScreenContentBinding.scrollView get() = nsvContent

/** The tutorial showcase on the sheet, if any (bottomSheet). */
var OfferDetailsFragment.showcaseView: g_2?
    get() = bottomSheet
    set(value) {
        bottomSheet = value
    }

/** Hides the showcase and takes it off the sheet (removeOverlay). */
fun OfferDetailsFragment.Companion.removeShowcase(showcase: g_2?) {
    OfferDetailsFragment.removeOverlay(showcase)
}
