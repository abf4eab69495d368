/*
 * Holds what the checkout screen shows: the payable cells, an info card message and its bold part,
 * the selected card, whether any cards exist, and the total.
 */
package checkout

import app.pago.payment.domain.models.payment.PagoCardModel
import app.pago.payment.domain.models.payment.list.PagoPaymentCellBaseItem
import kotlinx.collections.immutable.ImmutableList

data class PagoCheckoutState(
    val cellList: ImmutableList<PagoPaymentCellBaseItem>,
    val infoCardMessage: String?,
    val infoCardBoldedSubString: String?,
    val selectedCard: PagoCardModel?,
    val haveCards: Boolean,
    val amountToPay: Double,
)
