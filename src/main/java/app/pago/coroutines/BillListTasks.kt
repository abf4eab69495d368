package app.pago.coroutines

import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.bills.domain.models.sorting.BillUserSorting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/*
 * The bill list view model's small coroutine blocks its screen launches (sorting picked,
 * onboarding), and the streams its callbacks read.
 */

/**
 * A value the screen hands its view model; [kind] says which:
 * - 0: the sorting picked on the sort sheet (null: none).
 */
class ListLambda(
    private val viewModel: BillListViewModel,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.sortState.value = value as BillUserSorting?
            else -> throw IllegalArgumentException("ListLambda kind $kind is not written")
        }
    }
}

/** The bill list view model's own work (kind 3: the bills onboarding), as BillListActionsSuspend does it. */
typealias BillListViewModelTask = BillListActionsSuspend

/** The streams the screen's callbacks read. */
internal class BillListUiStreams(
    /** The accounts that need the user's attention (the warning rows). */
    val disconnectedAccounts: StateFlow<List<Any>>,
    /** The bills the list shows now. */
    val knownBills: StateFlow<List<BillListItem>>,
)

internal val BillListViewModel.uiState: BillListUiStreams
    get() = BillListUiStreams(billFlows.warningBills as StateFlow<List<Any>>, knownBills)

/**
 * A text the bill list hands its view model; [kind] says which:
 * - 0: a barcode read by the camera: the scan helper opens the barcode info screen for it;
 * - 1: the provider of a premium-account row: the screen opens that provider.
 */
class TextActionLambda(
    private val viewModel: BillListViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.eventHandler.load(text)
            1 -> viewModel.navigationHelper.flowG.emit(text)
            else -> throw IllegalArgumentException("TextActionLambda kind $kind is not written")
        }
    }
}
