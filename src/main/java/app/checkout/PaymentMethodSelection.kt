package app.checkout

import app.checkout2.GaldeNorCheckoutResponse
import app.options.ListOptionItem
import app.options.OptionSelectionListener

/**
 * The checkout's payment-method selector: the chosen option (its id is the method's type) becomes
 * the screen's selected method, which lists that method's channels (CheckoutPaymentActions 3).
 */
class PaymentMethodSelection(private val payments: List<GaldeNorCheckoutResponse>, private val fragment: PririnoCheckoutFragment) :
    OptionSelectionListener {

    override fun onOptionSelected(option: ListOptionItem?) {
        val method = payments.firstOrNull { it.benefitType != null && (it.type ?: "") == option?.id } ?: return
        fragment.viewModel.errorSubject.value = method
    }
}
