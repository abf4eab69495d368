/*
 * Composes the card payment's status screen in a composer the caller supplies, choosing between
 * two PaymentStatusScreen overloads by whether a CardPaymentViewModel was passed.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import app.pago.dispatch.CardPaymentViewModel
import app.pago.payment.domain.models.payment.PagoStatusNavModel
import app.util5.runComposable
import paymentcards.PaymentCardsViewModel
import viewmodel.ActivityViewModel

/** The card payment's status screen composed in the caller's composer. */
internal object PaymentStatusScreen {
    fun content(
        viewModel: ActivityViewModel?,
        sharedViewModel: PaymentCardsViewModel,
        model: PagoStatusNavModel?,
        statusViewModel: CardPaymentViewModel?,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer, changed) {
        // A null statusViewModel picks the three-argument overload; otherwise the given view model
        // is passed on as the fourth argument.
        if (statusViewModel == null) {
            PaymentStatusScreen(viewModel, sharedViewModel, model)
        } else {
            PaymentStatusScreen(viewModel, sharedViewModel, model, statusViewModel)
        }
    }
}
