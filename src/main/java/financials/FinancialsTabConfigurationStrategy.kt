/*
 * Maps each pager position to a tab title: the position indexes the tabs list, and the
 * FinancialTab found there picks its string resource.
 */
package financials

import app.financials.FinancialTab
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.upromania.galdenor.R

/**
 * Titles the financials screen's tabs after the [FinancialTab] shown on each page.
 */
class FinancialsTabConfigurationStrategy(private val tabs: List<FinancialTab>) : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The position must lie within tabs, or the lookup throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // As an expression with no else branch, the when must cover every FinancialTab case, so a
        // new tab needs its title here.
        tab.setText(
            when (tabs[position]) {
                FinancialTab.Transactions -> R.string.galdenor_financials_tab_transactions
                FinancialTab.Core -> R.string.galdenor_financials_tab_core
                FinancialTab.Pririno -> R.string.galdenor_financials_tab_pririno
                FinancialTab.Wallet -> R.string.galdenor_financials_tab_wallet
                FinancialTab.Subscriptions -> R.string.galdenor_financials_tab_subscriptions
                FinancialTab.CashClub -> R.string.galdenor_financials_tab_cash_club
            }
        )
    }
}
