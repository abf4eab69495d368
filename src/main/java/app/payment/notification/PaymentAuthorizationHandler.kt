/*
 * Hands the result from a payment authorization notification to the Koin-provided
 * BiometricResultSink by emitting it into that sink's results.
 */
package app.payment.notification

import app.pago.payment.sdkApi.models.PagoPaymentNotification
import biometric.BiometricResultSink
import app.pago.di3.KoinBootstrap

internal class PaymentAuthorizationHandler(
    private val notification: PagoPaymentNotification
) {
    suspend operator fun invoke() {
        val resultSink: BiometricResultSink = KoinBootstrap.getKoin().get()
        // This when has no else branch, so any new notification subtype has to be handled here.
        val result = when (val paymentAuthorizationNotification = notification) {
            is PagoPaymentNotification.PaymentAuthorization -> paymentAuthorizationNotification.result
        }
        resultSink.results.emit(result)
    }
}
