/*
 * Not built (README, "Left out of the build"): app.pago.coroutines.BillListActionsSuspend's blocks
 * that no caller runs (the Java callers build kinds 4-7 and 9-11; 9-11 only from
 * ViewModelActionInvoker, which nothing constructs) and that name classes and members declared
 * nowhere whose behaviour no code shows (BillsCollector, BillListFlow, BillListCollector,
 * PagoBillsManager.refreshBills, ResultCollector(viewModel),
 * dialogChannel), moved verbatim.
 */
package app.pago.coroutines

import app.pago.bills.PagoBillsManager
import app.coroutine.t0_2

class BillListActionsSuspendUnusedKinds(private val viewModel: BillListViewModel) {
    /**
     * collect suspends until observeBills completes, so this call and collectResults each hold
     * their coroutine for as long as the flow runs.
     */
    suspend fun collectBills() {
        viewModel.billsRepository.observeBills().collect(BillsCollector(viewModel))
    }

    suspend fun collectFilterCount() {
        t0_2.l(BillListFlow(viewModel.uiState.knownBills, 0))
            .collect(BillListCollector(viewModel, 0))
    }

    suspend fun refreshBills() {
        PagoBillsManager.refreshBills.collect(BillListCollector(viewModel, 1))
    }

    suspend fun collectResults() {
        viewModel.billsRepository.observeBills().collect(ResultCollector(viewModel))
    }

    suspend fun emitDialogSignal() {
        viewModel.dialogChannel.emit(Unit)
    }
}
