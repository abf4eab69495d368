package app.pago.bills.sdkApi.models.payment.biometrics

import app.pago.payment.sdkApi.models.PaymentBiometricResult

// Represents the result of a biometric authentication for bills
sealed interface PagoBillsPaymentBiometricsResult {
    // User successfully authorized via biometrics
    object Authorized : PagoBillsPaymentBiometricsResult

    // User rejected the biometric authentication
    object Rejected : PagoBillsPaymentBiometricsResult

    // User canceled the authentication process
    object Cancelled : PagoBillsPaymentBiometricsResult

    companion object {
        // Converts to a generic payment biometric result
        fun toPaymentResult(biometricsResult: PagoBillsPaymentBiometricsResult): PaymentBiometricResult {
            // The when has no else branch over the sealed interface, so a new result object must
            // be mapped here before this compiles; each case maps to its same-named value.
            return when (biometricsResult) {
                is Authorized -> PaymentBiometricResult.Authorized
                is Cancelled -> PaymentBiometricResult.Cancelled
                is Rejected -> PaymentBiometricResult.Rejected
            }
        }
    }
}
