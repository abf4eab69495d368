package app.pago.coroutines

import app.pago.payment.domain.models.payment.PagoCardModel
import kotlinx.coroutines.CoroutineScope
import pago.cards.CardListViewModel
import paymentcards.PaymentCardsViewModel

/**
 * Suspend bodies launched for several view models, chosen by [actionType]; [target] is the view
 * model. Built here: 0, the card list's add card (SwitchedAction 1: [argument], no saved card, becomes
 * the payment's card and the list closes, so the checkout's Pay opens the new card's page); 28, the
 * card list's pick (the picked card becomes the payment's card).
 */
class ActionSuspendLambda(
    private val target: Any?,
    private val argument: Any?,
    @Suppress("unused") private val extra: Any?,
    private val actionType: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(target: Any?, argument: Any?, actionType: Int) : this(target, argument, null, actionType)

    suspend operator fun invoke() {
        run()
    }

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    private suspend fun run() {
        when (actionType) {
            0 -> {
                val viewModel = target as CardListViewModel
                viewModel.sharedViewModel.selectedCardState.emit(argument as PagoCardModel?)
                viewModel.activityViewModel.navigateBack()
            }
            28 -> {
                val viewModel = target as PaymentCardsViewModel
                val cardId = argument as Long
                // An id no longer among the saved cards leaves the selection as it is.
                val card = viewModel.cards.value.firstOrNull { it.id == cardId } ?: return
                viewModel.selectedCardState.emit(card)
            }
            else -> throw IllegalArgumentException("actionType $actionType")
        }
    }
}
