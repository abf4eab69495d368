/*
 * Handles a delete-card result. On success it removes the card with the returned id from the
 * shared list and clears the selection if that card was selected. Errors and loading changes are
 * passed to the activity view model.
 */
package pago.cards

import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.update

class DeleteCardResultHandler(private val viewModel: CardListViewModel) : suspend (PagoResult<*>) -> Unit {

    override suspend operator fun invoke(result: PagoResult<*>) {
        when (result) {
            is PagoResult.Success<*> -> {
                // The success payload is read as a numeric id, so an Int 42 becomes 42L to match
                // card ids. A payload that is not a Number throws ClassCastException.
                val deletedId = (result.data as Number).toLong()
                viewModel.sharedViewModel.cardsState.update { cards ->
                    cards.filter { it.id != deletedId }
                }
                // The selection is cleared only when it points at the deleted card; any other
                // selection is kept.
                val selected = viewModel.sharedViewModel.selectedCardState.value
                if (selected?.id == deletedId) {
                    viewModel.sharedViewModel.selectedCardState.emit(null)
                }
            }

            is PagoResult.Error -> viewModel.activityViewModel.handleError(result)

            is PagoResult.Loading -> viewModel.activityViewModel.setLoading(result.isLoading)
        }
    }
}
