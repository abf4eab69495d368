/*
 * Picks which flow to collect by mode. Mode 0 sends eventFlow results to a finishing
 * Auth0Completion, and any other mode sends resultFlow prompts to one that shows sheets; collect
 * suspends while the flow stays open.
 */
package app.auth0.reconnect

import app.pago.bills.ui.auth0Reconnect.container.PagoAuth0Activity

class Auth0StateCollector(private val mode: Int, private val activity: PagoAuth0Activity) {
    suspend fun collect() {
        val viewModel = activity.auth0ViewModel.value as Auth0ViewModel
        when (mode) {
            0 -> {
                val completion = Auth0Completion(activity, 0)
                viewModel.eventFlow.collect(completion)
            }

            else -> {
                val completion = Auth0Completion(activity, 1)
                viewModel.resultFlow.collect(completion)
            }
        }
    }
}
