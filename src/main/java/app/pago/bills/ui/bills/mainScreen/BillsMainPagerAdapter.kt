package app.pago.bills.ui.bills.mainScreen

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.pago.bills.domain.models.mainScreen.MainScreenTab
import app.pago.bills.ui.accountList.AccountListFragment
import app.pago.bills.ui.bills.BillListFragment
import app.pago.bills.ui.history.HistoryListFragment

/**
 * The bills main screen's pages, one per tab its view model gives: the bill list, the connected
 * providers (the account list) and the payment history.
 */
class BillsMainPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var pages: List<MainScreenTab> = emptyList()
        set(value) {
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = pages.size

    override fun getItemId(position: Int): Long = pages[position].ordinal.toLong()

    override fun containsItem(itemId: Long): Boolean = pages.any { it.ordinal.toLong() == itemId }

    override fun createFragment(position: Int): Fragment = when (pages[position]) {
        MainScreenTab.BILLS -> BillListFragment()
        MainScreenTab.PROVIDERS -> AccountListFragment()
        MainScreenTab.HISTORY -> HistoryListFragment()
    }
}
