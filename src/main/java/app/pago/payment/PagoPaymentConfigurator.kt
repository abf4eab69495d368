package app.pago.payment

import app.pago.networking.PagoNetworkingSettings
import app.pago.payment.sdkApi.listeners.PagoPaymentBiometricsListener
import app.pago.payment.sdkApi.listeners.PagoPaymentFlowFinishedListener
import app.pago.payment.sdkApi.listeners.PagoPaymentPayListener

/**
 * The host's settings for the payment SDK (PagoPaymentManager.loadConfig): its networking and the
 * listeners through which the payment flow reports back. A listener left unset is skipped.
 * Instances come only from [Builder].
 */
class PagoPaymentConfigurator private constructor(
    val networkingSettings: PagoNetworkingSettings,
    val pagoPaymentFlowFinishedListener: PagoPaymentFlowFinishedListener?,
    val pagoPaymentPayListener: PagoPaymentPayListener?,
    val pagoPaymentBiometricsListener: PagoPaymentBiometricsListener?,
) {

    class Builder {
        private var networkingSettings: PagoNetworkingSettings? = null
        private var flowFinishedListener: PagoPaymentFlowFinishedListener? = null
        private var payListener: PagoPaymentPayListener? = null
        private var biometricsListener: PagoPaymentBiometricsListener? = null

        fun addPaymentFlowFinishedListener(listener: PagoPaymentFlowFinishedListener): Builder = apply {
            flowFinishedListener = listener
        }

        /** [onPay] runs once the user confirmed a payment, whatever transaction it was. */
        fun addPaymentPayListener(onPay: () -> Unit): Builder = apply {
            payListener = PagoPaymentPayListener { _, _ -> onPay() }
        }

        fun addNetworkingSettings(settings: PagoNetworkingSettings): Builder = apply {
            networkingSettings = settings
        }

        fun addPaymentBiometricsListener(onRequest: () -> Unit): Builder = apply {
            biometricsListener = object : PagoPaymentBiometricsListener {
                override fun requestBiometrics() {
                    onRequest()
                }
            }
        }

        /** Without networking settings the defaults of the loaded core configuration are used. */
        fun build(): PagoPaymentConfigurator = PagoPaymentConfigurator(
            networkingSettings ?: PagoNetworkingSettings.Builder().build(),
            flowFinishedListener,
            payListener,
            biometricsListener,
        )
    }
}
