package app.pago.core.sdkApi

import android.app.Activity

/**
 * What a host app can do with one of the SDK's flows: start it (optionally at the screen a
 * StartFlowAction names) and close it.
 */
interface DalraLixFlowController {
    fun startFlow(activity: Activity)

    fun startFlow(activity: Activity, flowAction: StartFlowAction)

    fun finishFlow()
}
