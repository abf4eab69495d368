package app.pago.freemium

import android.content.Context
import app.pago.bills.PagoBillsManager
import app.pago.bills.sdkApi.listeners.PagoOPPaymentEntitySelectedListener
import app.pago.networking.PagoNetworkingSettings

/**
 * The host's settings for the freemium (subscriptions) SDK: what it tells the host when an
 * authorization refreshed the bills or the flow ended (true when the account was deactivated).
 * Instances come only from [Builder].
 */
class PagoFreemiumConfigurator private constructor(
    val context: Context,
    val networkingSettings: PagoNetworkingSettings,
    val authorizationListener: ((Boolean) -> Unit)?,
    val flowFinishListener: ((Boolean) -> Unit)?,
    /** Subscriptions are paid by payment order through the bills SDK's listener, when the host set one. */
    val pagoFreemiumPaymentEntitySelectedListener: PagoOPPaymentEntitySelectedListener?,
) {

    class Builder(private val context: Context) {
        private var authorizationListener: ((Boolean) -> Unit)? = null
        private var flowFinishListener: ((Boolean) -> Unit)? = null

        fun addAuthorizationListener(listener: (refreshBills: Boolean) -> Unit): Builder = apply {
            authorizationListener = listener
        }

        fun addFlowFinishListener(listener: (accountDeactivated: Boolean) -> Unit): Builder = apply {
            flowFinishListener = listener
        }

        /**
         * Reads the bills SDK's configurator (networking, payment-order listener), so
         * PagoBillsManager.loadConfig must have loaded it first.
         */
        fun build(): PagoFreemiumConfigurator {
            val billsConfigurator = PagoBillsManager.pagoBillsConfigurator
            return PagoFreemiumConfigurator(
                context,
                billsConfigurator.networkingSettings,
                authorizationListener,
                flowFinishListener,
                billsConfigurator.pagoOPPaymentEntitySelectedListener,
            )
        }
    }
}
