/*
 * Runs one of two suspend actions, chosen by kind: 0 waits for the screen's dismissal.
 */
package app.pago.locationnoconsume

class LocationNoConsumeActionContinuation(
    private val viewModel: LocationNoConsumeViewModel,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                viewModel.activityViewModel.awaitDismissal()
            }
            else -> {
                // Any kind other than 0 reloads the account's state.
                viewModel.statusLoader.loadAccountState(providerId = viewModel.providerId)
            }
        }
    }
}
