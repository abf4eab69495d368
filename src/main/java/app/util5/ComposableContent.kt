package app.util5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.pago.payment.domain.models.payment.PagoAuthorizePaymentNavModel
import authorizepayment.AuthorizePaymentViewModel
import viewmodel.ActivityViewModel

/**
 * Runs [content] in [composer] with the given changed flags, as a composable call's compiled form
 * does: the entry of the navigation graphs' composable lambda classes (PaymentDestinationLambda,
 * PaymentNavContentLambda), which receive the composer as an argument.
 */
@Suppress("UNCHECKED_CAST")
fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** The card payment's authorization screen, composed in the caller's composer. */
internal object AuthorizePaymentScreen {
    fun content(
        viewModel: ActivityViewModel,
        model: PagoAuthorizePaymentNavModel,
        authorizeViewModel: AuthorizePaymentViewModel?,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer, changed) {
        if (authorizeViewModel == null) {
            AuthorizePaymentScreen(viewModel, model)
        } else {
            AuthorizePaymentScreen(viewModel, model, authorizeViewModel)
        }
    }
}
