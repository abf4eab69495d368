package app.pago.payment.sdkApi.listeners

/** Asks the host app to confirm a payment with biometrics. */
interface PagoPaymentBiometricsListener {
    fun requestBiometrics()
}
