/*
 * Turns each card-list result into view-model state. A success publishes the cards and a chosen
 * card, an error goes to the activity view model's error handler, and a loading flag starts or
 * stops a delayed loading task. Success and error both emit an update event afterwards, while
 * loading only changes the activity view model's loading job.
 */
package paymentcards

import androidx.lifecycle.viewModelScope
import app.pago.core.sdkApi.PagoResult
import app.pago.payment.domain.models.payment.PagoCardModel
import kotlinx.coroutines.launch
import loading.DelayedLoadingTask

class CardSelectionCollector(private val viewModel: PaymentCardsViewModel) {
    suspend fun emit(result: PagoResult<List<PagoCardModel>>) {
        val activityViewModel = viewModel.activityViewModel
        when (result) {
            is PagoResult.Success -> {
                val cards = result.data
                // Falls back to the first card if none is default; with no card none is selected.
                val model = cards.firstOrNull { it.isDefault } ?: cards.firstOrNull()
                // The list is set before the selection, so anyone reading the selection already
                // finds the matching list in cardsState.
                viewModel.cardsState.emit(cards)
                viewModel.selectedCardState.emit(model)
                viewModel.updateEvents.emit(Unit)
            }
            is PagoResult.Error -> {
                activityViewModel.handleError(result)
                viewModel.updateEvents.emit(Unit)
            }
            is PagoResult.Loading -> {
                val loading = result.isLoading
                val delayMillis = viewModel.debounceMillis
                // Cancel any pending loading job before applying the new state
                activityViewModel.loadingJob?.cancel()
                activityViewModel.loadingJob = null
                if (loading) {
                    // The new task gets the debounce delay and runs in the activity view model's
                    // scope. It is stored so that the next loading result can cancel it.
                    activityViewModel.loadingJob = activityViewModel.viewModelScope.launch(
                        block = DelayedLoadingTask(delayMillis, activityViewModel, null)
                    )
                } else {
                    activityViewModel.showLoading(false)
                }
            }
        }
    }
}
