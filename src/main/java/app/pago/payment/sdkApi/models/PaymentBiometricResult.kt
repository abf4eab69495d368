package app.pago.payment.sdkApi.models

/**
 * Outcome of the biometric prompt that authorizes a payment.
 */
sealed interface PaymentBiometricResult {
    object Authorized : PaymentBiometricResult

    object Rejected : PaymentBiometricResult

    object Cancelled : PaymentBiometricResult
}
