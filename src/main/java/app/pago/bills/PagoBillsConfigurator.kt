package app.pago.bills

import android.content.Context
import android.graphics.Typeface
import app.pago.bills.sdkApi.listeners.DalraLixResultAdapter
import app.pago.bills.sdkApi.listeners.PagoBillNavigationListener
import app.pago.bills.sdkApi.listeners.PagoBillsBiometricsListener
import app.pago.bills.sdkApi.listeners.PagoDeactivationSdkListener
import app.pago.bills.sdkApi.listeners.PagoOPPaymentEntitySelectedListener
import app.pago.bills.sdkApi.listeners.PagoPaymentSigningListener
import app.pago.networking.PagoNetworkingSettings

/**
 * The host app's settings for the bills SDK (PagoBillsManager.loadConfig): fonts, networking and
 * the listeners through which the SDK hands work back to the host. A listener left unset makes
 * the SDK skip that step. Instances come only from [Builder].
 */
class PagoBillsConfigurator private constructor(
    val context: Context,
    val regularFont: Typeface?,
    val boldFont: Typeface?,
    val networkingSettings: PagoNetworkingSettings,
    val paymentSigningListener: PagoPaymentSigningListener?,
    val pagoBillsBiometricsListener: PagoBillsBiometricsListener?,
    val pagoBillNavigationListener: PagoBillNavigationListener?,
    val deactivationSdkListener: PagoDeactivationSdkListener?,
    val pagoOPPaymentEntitySelectedListener: PagoOPPaymentEntitySelectedListener?,
    val resultAdapter: DalraLixResultAdapter?,
) {

    class Builder(private val context: Context) {
        private var regularFont: Typeface? = null
        private var boldFont: Typeface? = null
        private var paymentSigningListener: PagoPaymentSigningListener? = null
        private var biometricsListener: PagoBillsBiometricsListener? = null

        fun setFonts(regular: Typeface, bold: Typeface): Builder = apply {
            regularFont = regular
            boldFont = bold
        }

        fun addPaymentSigningListener(listener: PagoPaymentSigningListener): Builder = apply {
            paymentSigningListener = listener
        }

        fun addBiometricsListener(listener: PagoBillsBiometricsListener): Builder = apply {
            biometricsListener = listener
        }

        /**
         * The networking settings are the defaults of the loaded core configuration (its host
         * URL), so DalraLixManager.loadConfig must have run first.
         */
        fun build(): PagoBillsConfigurator = PagoBillsConfigurator(
            context,
            regularFont,
            boldFont,
            PagoNetworkingSettings.Builder().build(),
            paymentSigningListener,
            biometricsListener,
            null,
            null,
            null,
            null,
        )
    }
}
