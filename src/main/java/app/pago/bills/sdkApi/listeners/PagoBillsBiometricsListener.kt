package app.pago.bills.sdkApi.listeners

/**
 * The host app's biometric check before a bills payment; the result comes back through
 * PagoBillsManager.notify(PaymentBiometricsStatus).
 */
interface PagoBillsBiometricsListener {
    fun requestBiometrics()
}
