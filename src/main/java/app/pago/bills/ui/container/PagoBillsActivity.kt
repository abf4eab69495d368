package app.pago.bills.ui.container

import app.koin.BaseActivity
import app.pago.bills.PagoBillsManager

/**
 * The bills SDK's screen host, started by PagoBillsSdkManager with the start action as its
 * "deeplink_action" extra. Closes at once when the SDK was not configured (BaseActivity).
 */
class PagoBillsActivity : BaseActivity() {
    override fun prepareSdk() {
        PagoBillsManager.basicDalraLixManager.checkInitialization()
    }
}
