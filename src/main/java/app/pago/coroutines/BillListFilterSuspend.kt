/*
 * Wraps the bill list rebuild as a suspend call: filterBills takes the saved bills, filters,
 * selection ids and state flags and passes them to the view model's buildBillList, returning
 * whatever that gives back.
 */
package app.pago.coroutines

import app.pago.bills.domain.models.bills.BillFilterModel

class BillListFilterSuspend(private val viewModel: BillListViewModel) {

    /**
     * Keeps no state of its own, so each call depends only on its arguments and the view model
     * given at construction.
     */
    suspend fun filterBills(
        savedBills: List<KnownBillModel>,
        savedFilters: List<FilterBillsModel>,
        savedFilteredBills: List<KnownBillModel>,
        savedFilteredIds: Set<String>,
        savedBillsList: List<Any>,
        savedAllPending: Boolean,
        savedBillsFilter: BillFilterModel,
        savedFilterActive: Boolean,
        savedDataLoaded: Boolean
    ) = viewModel.buildBillList(
        savedBills,
        savedFilters,
        savedFilteredIds,
        savedFilteredBills,
        savedBillsList,
        savedAllPending,
        savedBillsFilter,
        savedFilterActive,
        savedDataLoaded
    )

}
