package app.pago.bills.ui.auth0Reconnect.container

import app.koin.BaseComposeActivity
import app.pago.bills.PagoBillsManager

/**
 * Reconnects a provider account through Auth0 (Auth0Intents.createAuth0Intent: the flow action is
 * its "auth0_flow_action" extra). Closes at once when the bills SDK was not configured.
 */
class PagoAuth0Activity : BaseComposeActivity() {
    override fun prepareSdk() {
        PagoBillsManager.basicDalraLixManager.checkInitialization()
    }

    companion object {
        /** Compose's stability flag of the class, read by the reconnect callbacks. */
        const val STABLE_FLAG = 8
    }
}
