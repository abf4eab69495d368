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
     * actionType decides how p1 is cast. With 0 or 1 it must be a PagoCardUiModel, with any other
     * value a Bundle. A wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (actionType) {
            0 -> (p1 as PagoCardUiModel).let { card ->
                viewModel.viewModelScope.launch {
                    CardOperationLambda(
                        viewModel,
                        card.cardId,
                        kind = 0
                    ).invoke()
                }
            }
            1 -> (p1 as PagoCardUiModel).let { card ->
                viewModel.viewModelScope.launch {
                    FragmentCollectionLauncher(viewModel, card, actionType = 4).invoke()
                }
            }
            else -> (p1 as Bundle).let { args ->
                val shouldDelete = args.getBoolean("SHOULD_DELETE_CARD")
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
