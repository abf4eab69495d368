/*
 * Holds one immutable snapshot of the bill list screen, from which the filter icon and its badge
 * are derived.
 */
package app.pago.coroutines

import android.view.View
import listui.BillListContent

data class BillListUIState(
    override val list: List<Any>,
    val totalAmountDue: Double,
    val allBillsSelected: Boolean,
    val showFilterAndSort: Int,
    val showLoading: Boolean,
    val showOnboarding: Boolean,
    val showPullToRefresh: Boolean,
    val filterCount: Int
) : BillListContent {
    /**
     * Computed once per instance from filterCount: zero gives the plain icon and a hidden badge,
     * and any other value gives the active ones.
     */
    val filterIconPath: String =
        if (filterCount == 0) "bills/img_filter"
        else "bills/img_filter_active"

    val filterBadgeVisibility: Int =
        if (filterCount == 0) View.GONE
        else View.VISIBLE

}
