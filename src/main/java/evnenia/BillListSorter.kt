/*
 * Filters a bill list, splits it by payment status, sorts one part by the user's choice and
 * renumbers the result. Items whose status is PENDING go into scheduledBills and keep their
 * filtered order at the head of the list. Every other item goes into pendingBills and is sorted
 * after them.
 */
package evnenia

import app.pago.bills.domain.models.bills.BillFilterModel
import app.pago.bills.domain.models.bills.BillPaymentStatus
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.bills.domain.models.sorting.BillUserSorting
import app.flow2.BillSortingSource
import billhandlers.filter
import app.bills.flow.PositionCalculator

class BillListSorter(
    private val source: BillSortingSource,
    private val labelFactory: PositionCalculator,
) {

    suspend operator fun invoke(
        currentList: List<BillListItem>,
        filterModel: BillFilterModel?,
        sorting: BillUserSorting?,
    ): List<BillListItem> {
        // With no filter model the list passes through unchanged; otherwise the amount range and
        // selected locations are applied with filterPayNowBills set.
        val filteredList: List<BillListItem> = filterModel?.let { filter ->
            currentList.filter(
                amountRange = filter.amountRange,
                selectedLocations = filter.selectedLocations,
                filterPayNowBills = true
            )
        } ?: currentList

        val scheduledBills = mutableListOf<BillListItem>()
        val pendingBills = mutableListOf<BillListItem>()

        filteredList.forEach {
            if (it.status == BillPaymentStatus.PENDING) {
                scheduledBills.add(it)
            } else {
                pendingBills.add(it)
            }
        }

        // Only the bills that are not pending get the user's sorting; no sorting falls back to location order
        val sortedListOfPendingBills = when (sorting) {
            // The standard library sorts are stable, so items with equal keys keep their filtered
            // order.
            BillUserSorting.RECENT -> pendingBills.sortedByDescending { it.lastUpdate }
            BillUserSorting.OLDEST -> pendingBills.sortedBy { it.lastUpdate }
            BillUserSorting.BY_COMPANY -> pendingBills.sortedWith(
                compareBy { source.companyName(it) }
            )
            BillUserSorting.DUE_DATE_ASC -> pendingBills.sortedBy { it.dueDate }
            BillUserSorting.DUE_DATE_DESC -> pendingBills.sortedByDescending { it.dueDate }
            BillUserSorting.AMOUNT_ASC -> pendingBills.sortedBy { it.amountDue }
            BillUserSorting.AMOUNT_DESC -> pendingBills.sortedByDescending { it.amountDue }
            BillUserSorting.BY_LOCATION, null -> pendingBills.sortedWith(
                compareBy { source.locationName(it) }
            )
        }

        // Positions count across both parts: with 2 scheduled and 3 other bills, indices 0 to 4
        // each get positionOf(idx, 5), and copy changes only itemPosition.
        return (scheduledBills + sortedListOfPendingBills).mapIndexed { idx, item ->
            item.copy(itemPosition = labelFactory.positionOf(idx, scheduledBills.size + sortedListOfPendingBills.size))
        }
    }
}
