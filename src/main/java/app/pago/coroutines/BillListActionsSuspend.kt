package app.pago.coroutines

import app.pago.bills.PagoBillsManager
import com.upromania.galdenor.R
import app.coroutine.t0_2
import navaction.NavigationAction
import navrequest.NavigationRequest

class BillListActionsSuspend(private val viewModel: BillListViewModel) {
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

    suspend fun navigateToOnboarding() {
        viewModel.activityViewModel.navigationEvents.send(
            NavigationRequest(
                NavigationAction(R.id.actionToOnboardingFragment),
                false
            )
        )
    }

    suspend fun dismissWarningCard() {
        // The dismissal time is stored in epoch milliseconds before loadingFlag is cleared.
        viewModel.preferences.prefs.putLongPreference("LAST_DISMISS_WARNING_CARD_BILL_LIST", System.currentTimeMillis())
        viewModel.loadingFlag.emit(false)
    }

    suspend fun loadBills() {
        val knownBills = viewModel.uiState.knownBills.value
        // Only the selected ids that pass filterNonPendingIds against the current known bills are
        // handed on, together with the bills snapshot read above.
        viewModel.billsStore.checkLimitsAndPay(
            BillListViewModel.filterNonPendingIds(
                viewModel.selectedBillIds.value,
                viewModel.uiState.knownBills.value
            ),
            knownBills,
            BillListSuspendTask(1, viewModel, null),
            CheckLimitsCallback(viewModel, null)
        )
    }

    suspend fun emitBillsResultError() {
        viewModel.billsResultChannel.emit(viewModel.resultError.value)
    }

    suspend fun emitBillsResultNotification() {
        viewModel.billsNotificationChannel.emit(viewModel.resultSuccess.value)
    }

    suspend fun collectResults() {
        viewModel.billsRepository.observeBills().collect(ResultCollector(viewModel))
    }

    suspend fun emitDialogSignal() {
        viewModel.dialogChannel.emit(Unit)
    }

}
