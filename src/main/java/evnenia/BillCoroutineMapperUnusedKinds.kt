// Not built (README, "Left out of the build"): BillCoroutineMapper's former else branch (the
// checkout's state from its bills and card), moved verbatim. No caller constructs it, and it writes
// PagoCheckoutState.hasBills, which the checkout's state does not have (it keeps haveCards).
package evnenia

import app.pago.payment.domain.models.payment.PagoCardModel
import checkout.PagoCheckoutViewModel

class BillCoroutineMapperUnusedKinds(private val mountDirectoryType: Int, private val owner: Any) {

    suspend operator fun invoke(first: Any?, second: Any?) : Any? {
        when (this.mountDirectoryType) {
            else -> {
                val bills = first as List<*>
                // A null card is allowed and is written as selectedCard; hasBills is true only for
                // a non-empty list.
                val card = second as PagoCardModel?
                val value = (owner as PagoCheckoutViewModel).uiState.value
                return value.copy(selectedCard = card, hasBills = bills.isNotEmpty())
            }
        }
    }
}
