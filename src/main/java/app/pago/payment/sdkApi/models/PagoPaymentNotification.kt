/*
 * Sealed set of payment notifications; PaymentAuthorization wraps a PaymentBiometricResult.
 */
package app.pago.payment.sdkApi.models

sealed interface PagoPaymentNotification {
    data class PaymentAuthorization(
        val result: PaymentBiometricResult
    ) : PagoPaymentNotification
}
