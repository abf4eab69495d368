package app.util5

import android.content.Context
import android.content.Intent
import app.pago.bills.BillsFlowStartAction
import app.pago.bills.ui.auth0Reconnect.container.PagoAuth0Activity

/**
 * Factory functions for creating Auth0 flow intents
 */
object Auth0Intents {
    /**
     * Create Auth0 intent for different flow actions
     */
    fun createAuth0Intent(
        context: Context,
        auth0FlowAction: BillsFlowStartAction,
    ): Intent =
        Intent(context, PagoAuth0Activity::class.java).apply {
            // The action travels as an extra under "auth0_flow_action". Readers must use the same
            // key.
            putExtra("auth0_flow_action", auth0FlowAction)
        }
}
