package financials.nav

import app.financials.FinancialsFragment
import app.ui2.BaseFragment

/**
 * The financials host's call on its root screen when an order (OrderPlacedEvent) or a status
 * change finds nothing pushed above it: the Financials screen loads its tabs again, as its pull to
 * refresh does; other screens stay as they are.
 */
fun BaseFragment<*>.onPopToRoot() {
    (this as? FinancialsFragment)?.onRefreshRequested()
}
