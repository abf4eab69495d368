package app.pago.coroutines

import app.bills.flow.PaymentStartFlowFactory
import app.pago.core.sdkApi.PagoResult
import app.pago.payment.sdkApi.models.accountsFlow.PagoPaymentBillDto
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/* The bill list view model's names as BillListActionsSuspend's blocks read them. */

/** The ids of the bills the user ticked. */
internal val BillListViewModel.selectedBillIds: StateFlow<Set<String>>
    get() = selectedBillsFlow

/** Opens the filter sheet with the value sent (BillListStateCollector 1, through toastFlow). */
internal val BillListViewModel.billsResultChannel: MutableSharedFlow<Any?>
    get() = toastEvents

/** The filter in force (null: none), which the filter sheet starts from. */
internal val BillListViewModel.resultError: StateFlow<Any?>
    get() = filterState

/** Opens the sort sheet with the value sent (BillListStateCollector 2, through snackbarFlow). */
internal val BillListViewModel.billsNotificationChannel: MutableSharedFlow<Any?>
    get() = snackbarEvents

/** The sorting in force (null: none), which the sort sheet starts from. */
internal val BillListViewModel.resultSuccess: StateFlow<Any?>
    get() = sortState

/**
 * The pay button's limit check passed and the bills go to signing ([kind] 1, the only one): the
 * payment flow that fits the configured payment flow starts (BillListStateCollector's payment kind,
 * through dismissWarningFlow).
 */
class BillListSuspendTask(
    private val kind: Int,
    private val viewModel: BillListViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (List<PagoPaymentBillDto>) -> Unit {
    override suspend fun invoke(bills: List<PagoPaymentBillDto>) {
        when (kind) {
            1 -> viewModel.dismissWarningEvents.emit(PaymentStartFlowFactory.buildPaymentStartAction(bills))
            else -> throw IllegalArgumentException("BillListSuspendTask kind $kind is not written")
        }
    }
}

/** The pay button's limit check failed: the error goes to the activity's error handling. */
class CheckLimitsCallback(
    private val viewModel: BillListViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (PagoResult.Error) -> Unit {
    override suspend fun invoke(error: PagoResult.Error) {
        viewModel.errorResultLambda(error)
    }
}
