package cards

import pago.cards.PagoCardUiModel

/**
 * A card row's click: hands the row's card to [action] (kind 0 the select handler, 1 the delete
 * handler; both run the same way).
 */
class PagoCardsListSelect(
    private val action: (PagoCardUiModel) -> Unit,
    private val card: PagoCardUiModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        action(card)
    }
}
