package barcode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The barcode info view model's follow-up work: kind 2 runs when a payment started from the screen
 * completes (the bill is paid: the screen closes), kind 3 pays the scanned bill (the screen's
 * Action.NavigateToPayment).
 */
class ViewModelSuspendLambda(
    private val viewModel: BarcodeInfoViewModel,
    @Suppress("unused") private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The bill is kept and its limits read off the main thread (Room refuses it there).
            3 -> withContext(viewModel.dispatcher) { viewModel.payBill() }
            else -> viewModel.activityViewModel.navigateUp()
        }
    }
}
