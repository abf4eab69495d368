/*
 * Turns a card list callback value into a card action chosen by actionType, launched in the
 * CardListViewModel's viewModelScope. Type 0 runs CardOperationLambda kind 0 for the card, and
 * type 1 starts FragmentCollectionLauncher with actionType 4. Any other type reads a result Bundle
 * and runs CardOperationLambda kind 1 only if SHOULD_DELETE_CARD is true.
 */
package pago.cards

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.bills.viewmodel.FragmentCollectionLauncher
import kotlinx.coroutines.launch

class CardActionHandler(
    private val viewModel: CardListViewModel,
    private val actionType: Int
) : (Any?) -> Unit {
    /**
     * actionType decides how value is cast. With 0 or 1 it must be a PagoCardUiModel, with any other
     * value a Bundle. A wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (actionType) {
            0 -> (value as PagoCardUiModel).let { card ->
                viewModel.viewModelScope.launch {
                    CardOperationLambda(
                        viewModel,
                        card.cardId,
                        kind = 0
                    ).invoke()
                }
            }
            1 -> (value as PagoCardUiModel).let { card ->
                viewModel.viewModelScope.launch {
                    FragmentCollectionLauncher(viewModel, card, actionType = 4).invoke()
                }
            }
            else -> (value as Bundle).let { args ->
                val shouldDelete = args.getBoolean("SHOULD_DELETE_CARD")
                // A missing CARD_ID reads as 0L and a missing SHOULD_DELETE_CARD as false, which
                // skips the operation.
                val cardId = args.getLong("CARD_ID")
                if (shouldDelete) {
                    viewModel.viewModelScope.launch {
                        CardOperationLambda(
                            viewModel,
                            cardId,
                            kind = 1
                        ).invoke()
                    }
                }
            }
        }
    }
}
