package app.bills.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The account list's view-model actions, run in the view model's scope: [variant] 1 hides the
 * warning card (its close button), 2 opens the provider list (the screen's add buttons).
 */
class BillsActionBlock(
    private val viewModel: BillsViewModel,
    @Suppress("unused") private val continuation: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runAccountListAction(variant)
    }
}
