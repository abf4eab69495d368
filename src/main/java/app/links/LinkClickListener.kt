package app.links

import androidx.fragment.app.Fragment
import app.util6.UrlLauncher

/**
 * A link tapped in a screen's text: the page opens in the in-app web screen, with no title. kind
 * is kept as the callers give it.
 */
class LinkClickListener(private val fragment: Fragment, private val kind: Int) : (String) -> Unit {
    override fun invoke(url: String) {
        UrlLauncher.open(fragment, url, "")
    }
}
