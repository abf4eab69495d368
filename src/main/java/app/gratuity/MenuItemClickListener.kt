package app.gratuity

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.financials.FinancialsFragment
import app.inbox.InboxFragment
import app.inbox.InboxViewModel
import app.partner.BenefitPartnerWebFragment

/**
 * A pull-to-refresh or toolbar menu callback, by [kind]: 1 the financials screen asks its host to
 * refresh; 24 the inbox reloads its first page for the current search; 3 a tap on the partner web
 * page's toolbar menu closes the page (its menu holds only that action; a guess).
 */
class MenuItemClickListener(
    private val target: Any,
    private val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {

    override fun onRefresh() {
        when (kind) {
            1 -> (target as FinancialsFragment).onRefreshRequested()
            else -> {
                val viewModel = (target as InboxFragment).viewModel as InboxViewModel
                viewModel.hasMore = true
                viewModel.search(viewModel.searchQuery)
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        (target as BenefitPartnerWebFragment).activity?.onBackPressed()
        return true
    }
}
