/*
 * Callback that runs when card details have loaded: it marks the response as successful, then
 * hands the details to the view model's updateCard for the captured card number.
 */
package app.card

import app.finance.CardDetailsResponse
import com.jalvedex.ro.solde.common.models.ResourceWrapper

// Stores the loaded card details for the captured card number.
class CardDataCallback(
    val viewModel: CardViewModel,
    val cardNumber: String,
    val kind: Int
) : Function1<CardDetailsResponse?, Unit> {
    override fun invoke(p1: CardDetailsResponse?) {
        when (kind) {
            0 -> {
                viewModel.responseLiveData.value = ResourceWrapper.success(null)
                // The !! throws NullPointerException when no details arrive, and it does so after
                // the success state has already been set on the line above.
                viewModel.updateCard(cardNumber, p1!!)
            }
            else -> {
                viewModel.responseLiveData.value = ResourceWrapper.success(null)
                viewModel.updateCard(cardNumber, p1!!)
            }
        }
    }
}
