package app.gratuity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bankaccounts.WalletCardsFragment
import app.card.FinancialsPaymentsFragment
import app.financial.cashclub.FinancialsCashClubFragment
import app.financials.FinancialTab
import app.financials.transactions.FinancialsTransactionsFragment
import app.subscriptions.SubscriptionsFragment
import financials.pririno.FinancialsPririnoFragment

/**
 * The pages of the financials screen's pager, one screen per [FinancialTab] in the order given
 * (the tab titles come from FinancialsTabConfigurationStrategy). A page is kept by its tab, so a tab
 * list that gains or loses a tab finds each kept page under its own tab.
 */
class MainScreenPagerAdapter(fragment: Fragment, private val tabs: List<FinancialTab>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun getItemId(position: Int): Long = tabs[position].ordinal.toLong()

    override fun containsItem(itemId: Long): Boolean = tabs.any { it.ordinal.toLong() == itemId }

    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        FinancialTab.Transactions -> FinancialsTransactionsFragment()
        FinancialTab.Core -> FinancialsPaymentsFragment()
        FinancialTab.Pririno -> FinancialsPririnoFragment()
        FinancialTab.Wallet -> WalletCardsFragment()
        FinancialTab.Subscriptions -> SubscriptionsFragment()
        FinancialTab.CashClub -> FinancialsCashClubFragment()
    }
}
