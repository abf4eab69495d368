package financials.nav

import app.ui2.BaseFragment

/**
 * The financials host's call on its root screen when the tab is popped back to it: no screen
 * answers it, so the root screen stays as it is.
 */
fun BaseFragment<*>.onPopToRoot() {
}
