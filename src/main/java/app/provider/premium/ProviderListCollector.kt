/*
 * Collects events from the provider list view model and, for each one, builds an Auth0 intent and
 * launches it through the fragment's auxPermissionHolder.
 */
package app.provider.premium

import app.pago.bills.BillsFlowStartAction
import app.pago.bills.ui.auth0Reconnect.container.PagoAuth0Activity
import app.pago.bills.ui.provider.ProviderListFragment
import app.util5.Auth0Intents
import kotlinx.coroutines.flow.FlowCollector

class ProviderListCollector(val kind: Int, val fragment: ProviderListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> {
                // Every kind reaches this branch; a value that is not a BillsFlowStartAction
                // throws ClassCastException out of the collect call.
                val billsFlowStartAction = value as BillsFlowStartAction
                val flag = PagoAuth0Activity.STABLE_FLAG
                fragment.auxPermissionHolder.launch(Auth0Intents.createAuth0Intent(fragment.requireContext(), billsFlowStartAction));
            }
        }
    }
}
