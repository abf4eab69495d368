/*
 * Runs one of three suspend bodies for BillFilterViewModel, chosen by variant, and reads and
 * writes the view model's state flows directly. The load body turns cached and current accounts
 * into bills and locations, sets the amount limits and the selected range, and fills filterItems.
 * The submit and reset bodies read maxAmount and locations, which keep their empty starting values
 * until the load body has run.
 */
package app.bills.ui

import app.pago.bills.domain.models.bills.BillFilterModel
import data.profile.PagoDbQuery as DaoQueries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.auth.flow.AccountRepository
import app.util5.TransactionRunner
import wa.ProviderEntity
import kotlin.coroutines.Continuation
import kotlin.math.ceil

/**
 * Suspend bodies of [BillFilterViewModel]:
 * 0 submits the current filter, 1 loads the bills and builds the filter items,
 * 2 rebuilds the filter items for the full amount range.
 */
internal class BillFilterCoroutine(
    private val viewModel: BillFilterViewModel,
    @Suppress("unused") private val continuation: Continuation<*>? = null,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets an instance be passed wherever a suspend (CoroutineScope) -> Unit block is expected;
     * the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            0 -> {
                val vm = viewModel
                // filterSubmitted has no replay or buffer, so a model emitted while nothing is
                // collecting is lost.
                if (!vm.hasFilters.value) {
                    vm.filterSubmitted.emit(null)
                } else {
                    // With maxAmount 250, the range (0, 250) gives false and (40, 250) gives true,
                    // even when a selected location alone made the filter active.
                    val amountFiltered = vm.amountRange.value != (0 to vm.maxAmount.value)
                    vm.filterSubmitted.emit(
                        BillFilterModel(
                            vm.amountRange.value,
                            vm.selectedLocations.value,
                            vm.locationFilterCount,
                            amountFiltered,
                        ),
                    )
                }
            }
            1 -> {
                val vm = viewModel
                val userModel = vm.initialFilter
                val repository = vm.billsRepository
                val accountList = AccountRepository.combineBills(
                    TransactionRunner.perform(repository.accountCache.database, true, false, DaoQueries(5)) as List<ProviderEntity>,
                    repository.accountsState.accounts.value,
                )
                val bills = vm.billsLoader.saveAccount(accountList)
                vm.bills.value = bills.map { it.bill }
                vm.locations = bills.map { it.location }.filterNot { it.hidden }
                // Rounds the largest amount due up, so 99.01 becomes 100; with no bills the bound
                // is 0.
                val maxAmount = ceil(bills.maxOfOrNull { it.bill.amountDue } ?: 0.0).toInt()
                // The upper amount bound is capped at 10 000.
                vm.maxAmount.value = if (maxAmount >= 10_000) 10_000 else maxAmount
                if (userModel != null) {
                    vm.amountRange.value = userModel.amountRange
                    vm.selectedLocations.value = userModel.selectedLocations
                    vm.locationFilterCount = userModel.locationFilterCount
                } else {
                    // maxAmount is set before this line because the default range reads it;
                    // selecting the full range keeps hasFilters false unless a location is
                    // selected.
                    vm.amountRange.value = 0 to vm.maxAmount.value
                }
                val filteredBills = vm.buildFilterItems(
                    0 to vm.maxAmount.value,
                    vm.amountRange.value,
                    vm.selectedLocations.value,
                    vm.distinctLocations(vm.locations),
                )
                vm.filterItems.value = filteredBills
            }
            else -> {
                val vm = viewModel
                val logoutFlow = vm.filterItems
                val maxAmount = vm.maxAmount
                // Emitting an empty list and pausing briefly lets collectors see a change even
                // when the rebuilt list equals the current one, since a StateFlow skips equal
                // values and conflates quick updates.
                logoutFlow.emit(emptyList())
                delay(1L)
                val listItemCells = vm.buildFilterItems(
                    0 to maxAmount.value,
                    0 to maxAmount.value,
                    vm.selectedLocations.value,
                    vm.distinctLocations(vm.locations),
                )
                logoutFlow.emit(listItemCells)
            }
        }
    }
}
