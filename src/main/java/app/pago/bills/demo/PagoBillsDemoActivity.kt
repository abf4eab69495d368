package app.pago.bills.demo

import app.koin.BaseActivity
import app.pago.bills.PagoBillsManager

/**
 * The bills SDK's demo flow (DemoStartFlowAction, PagoBillsManager.startDemoFlow). Closes at once
 * when the SDK was not configured (BaseActivity).
 */
class PagoBillsDemoActivity : BaseActivity() {
    override fun prepareSdk() {
        PagoBillsManager.basicDalraLixManager.checkInitialization()
    }
}
