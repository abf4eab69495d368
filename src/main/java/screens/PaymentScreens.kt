package screens

import androidx.compose.runtime.Composer
import app.pago.payment.domain.models.payment.PagoCheckoutNavModel
import app.util5.runComposable
import checkout.PagoCheckoutViewModel
import paymentcards.PaymentCardsViewModel
import viewmodel.ActivityViewModel

/**
 * The card payment's checkout composed in the caller's composer (the payment graph's start); a
 * null [viewModel] takes the one Koin gives for these arguments.
 */
fun checkoutScreen(
    appScope: ActivityViewModel?,
    sharedViewModel: PaymentCardsViewModel,
    navModel: PagoCheckoutNavModel?,
    viewModel: PagoCheckoutViewModel?,
    composer: Composer,
    changed: Int,
) = runComposable(composer, changed) {
    if (viewModel == null) {
        app.util5.checkoutScreen(appScope, sharedViewModel, navModel)
    } else {
        app.util5.checkoutScreen(appScope, sharedViewModel, navModel, viewModel)
    }
}
