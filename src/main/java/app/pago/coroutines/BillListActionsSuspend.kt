package app.pago.coroutines

import app.pago.bills.PagoBillsManager
import com.upromania.galdenor.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.navigation.ActionOnlyNavDirections
import kotlin.Pair

class BillListActionsSuspend(private val viewModel: BillListViewModel) : suspend (CoroutineScope) -> Unit {
    private var kind = -1

    /**
     * The Java callers' form: a coroutine block of [kind]: 3 opens the bills onboarding (the bill
     * list's state asks for it), 4 drops the warning card, 5 opens the
     * filter sheet (BillListClickListener 4, the filter icon), 6 the sort sheet (5, the sorter icon),
     * 7 pays the selected bills (3, the pay button, with a positive total).
     */
    constructor(kind: Int, viewModel: BillListViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : this(viewModel) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> navigateToOnboarding()
            4 -> dismissWarningCard()
            5 -> emitBillsResultError()
            6 -> emitBillsResultNotification()
            7 -> loadBills()
            else -> throw IllegalArgumentException("BillListActionsSuspend kind $kind is not written")
        }
    }

    suspend fun navigateToOnboarding() {
        viewModel.activityViewModel.navigationEvents.send(
            Pair(
                ActionOnlyNavDirections(R.id.actionToOnboardingFragment),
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


}
