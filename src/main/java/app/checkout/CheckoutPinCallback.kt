package app.checkout

import androidx.biometric.BiometricPrompt
import app.checkout.request.ConfirmCheckoutPaymentRequest
import app.checkout2.CheckoutDataResponse
import app.checkout2.GaldeNorCheckoutResponse
import app.checkout2.PaymentChannelResponse
import app.address.GaldeNorAccountBillingAddressItem as AccountBillingAddress
import consumers.ConsumerAdapter
import io.reactivex.rxjava3.core.Single

/**
 * Runs once the PIN (or biometrics) authorized the checkout: pays the cart with the chosen payment
 * method and channel, the billing address, the save-card choice and [coreCardType], authorized by
 * the token. The view model's results: loading (CheckoutResultHandler 7), the confirmed order
 * (8, shown by the screen) or the error (1, reported as a payment error).
 */
class CheckoutPinCallback(private val fragment: PririnoCheckoutFragment, private val coreCardType: String?) :
    (CharSequence, BiometricPrompt.CryptoObject?) -> Unit {

    override fun invoke(token: CharSequence, cryptoObject: BiometricPrompt.CryptoObject?) {
        val model = fragment.viewModel
        val cart = model.selectSubject.value as CheckoutDataResponse? ?: return
        val method = model.errorSubject.value as GaldeNorCheckoutResponse?
        val channel = (model.refreshSubject.value as Pair<*, *>?)?.second as PaymentChannelResponse?
        val address = model.openSubject.value as AccountBillingAddress?
        val request = ConfirmCheckoutPaymentRequest(
            channel?.id,
            if (method?.invoice == true) address?.id else null,
            model.closeSubject.value as Boolean?,
            coreCardType
        )
        val paymentType = method?.type ?: channel?.type ?: ""
        model.disposable.add(
            Single.defer { model.repository.api.updateCartPayment(token.toString(), cart.id, paymentType, request) }
                .doOnSubscribe(ConsumerAdapter(CheckoutResultHandler(model, 7), 7))
                .subscribe(
                    ConsumerAdapter(CheckoutResultHandler(model, 8), 8),
                    ConsumerAdapter(CheckoutResultHandler(model, 1), 4)
                )
        )
    }
}
