/*
 * Runs one operation on a card chosen by kind: kind 0 acts through the shared view model and
 * leaves the screen, and any other kind collects a flow built by BillDetailsFetcher into
 * DeleteCardResultHandler.
 */
package pago.cards

import androidx.lifecycle.viewModelScope
import app.pago.coroutines.ActionSuspendLambda
import kg.BillDetailsFetcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CardOperationLambda(
    private val viewModel: CardListViewModel,
    private val cardId: Long,
    private val kind: Int
) {

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val parentVm = viewModel.sharedViewModel
                // Launched in the shared view model's scope, so the action is not awaited and
                // navigateBack runs at once.
                parentVm.viewModelScope.launch {
                    ActionSuspendLambda(parentVm, cardId, actionType = 28).invoke()
                }
                (viewModel.activityViewModel).navigateBack()
            }

            else -> {
                val filter = viewModel.cardFilter

                flow {
                    BillDetailsFetcher(filter, cardId).invoke(this)
                }.collectLatest(DeleteCardResultHandler(viewModel))
            }
        }
    }
}
