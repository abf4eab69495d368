package app.pago.payment.ui.containter

import app.koin.BaseActivity
import app.pago.payment.PagoPaymentManager

/**
 * The payment SDK's screen host for payments from bank accounts, started with the payment action
 * as its "start_action" extra. Closes at once when the SDK was not configured (BaseActivity).
 */
class PagoPaymentActivity : BaseActivity() {
    override fun prepareSdk() {
        PagoPaymentManager.basicDalraLixManager.checkInitialization()
    }
}
