/*
 * Forwards the freemium SDK's configuration and flow calls to one DalraLixManagerImpl, created
 * once with the object and shared for the life of the process. The two startFlow overloads differ
 * only in whether a start action is passed on.
 */
package app.pago.freemium

import android.app.Activity
import app.pago.buffer.base.manager.BasicDalraLixManager
import app.pago.core.sdkApi.DalraLixFlowController
import app.pago.core.sdkApi.StartFlowAction
import df.DalraLixManagerImpl

/**
 * The freemium (subscriptions) SDK: its screens run in PagoFreemiumActivity.
 */
object PagoFreemiumManager : DalraLixFlowController {

    val basicDalraLixManager: BasicDalraLixManager = DalraLixManagerImpl()

    fun loadConfig(configurator: PagoFreemiumConfigurator, reloadModules: Boolean) {
        basicDalraLixManager.loadConfig(configurator, reloadModules)
    }

    override fun startFlow(activity: Activity) {
        basicDalraLixManager.startFlow(activity)
    }

    override fun startFlow(activity: Activity, flowAction: StartFlowAction) {
        basicDalraLixManager.startFlow(activity, flowAction)
    }

    override fun finishFlow() {
        // Only invokes the finish listener the manager holds at that moment; when none is set, the
        // safe call makes this do nothing.
        basicDalraLixManager.onFinishFlowListener?.invoke()
    }
}
