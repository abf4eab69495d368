package app.pago.background

import app.pago.coroutines.BillListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A provider picked on the bill list by its id; [kind] says what follows:
 * - 1: a bill of that provider is to be scanned (an account whose locations have no bill yet): the
 *   screen opens the camera for it.
 */
class ProviderFetchLambda(
    private val viewModel: BillListViewModel,
    private val providerId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.navigationHelper.flowE.emit(providerId)
            else -> throw IllegalArgumentException("ProviderFetchLambda kind $kind is not written")
        }
    }
}
