package barcode

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The barcode info view model's follow-up work: kind 2 runs when a payment started from the screen
 * completes (the bill is paid: the screen closes).
 */
class ViewModelSuspendLambda(
    private val viewModel: BarcodeInfoViewModel,
    @Suppress("unused") private val continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> viewModel.activityViewModel.navigateUp()
        }
    }
}
