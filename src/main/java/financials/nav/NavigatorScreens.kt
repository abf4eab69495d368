package financials.nav

import app.financials.FinancialsFragment
import app.ui2.BaseFragment

/**
 * The financials host's call on its root screen when the tab is popped back to it (after an order,
 * OrderPlacedEvent, or a status change): the Financials screen loads its tabs again, as its pull
 * to refresh does, so the Pririno page shows the budgets the order left; other screens stay as
 * they are.
 */
fun BaseFragment<*>.onPopToRoot() {
    (this as? FinancialsFragment)?.onRefreshRequested()
}
