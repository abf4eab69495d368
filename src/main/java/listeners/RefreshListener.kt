package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.pago.bills.ui.bills.BillListFragment

/**
 * Pull-to-refresh listener of a screen; [kind] says which:
 * - 12: the bill list (BillListFragment) refreshes its bills; the indicator follows the view model's state.
 */
class RefreshListener(private val target: Any, private val kind: Int, private val binding: Any?) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            12 -> (target as BillListFragment).viewModel.refreshBills()
            else -> throw IllegalArgumentException("RefreshListener kind $kind is not written")
        }
    }
}
