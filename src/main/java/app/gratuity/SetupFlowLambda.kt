/*
 * Runs one of several coroutine bodies for a ConnectProviderViewModel, chosen by an integer that
 * is fixed at construction. Each branch works on one of the owner's collaborators. It either
 * clears a local store, sets a freemium flag, shows an intro, sends a pending bills action once
 * the provider is ready, or navigates to settings.
 */
package app.gratuity

import viewmodel.ActivityViewModel
import androidx.navigation.ActionOnlyNavDirections
import app.pago.bills.BillsFlowStartAction
import com.upromania.galdenor.R
import app.freemium.domain.FreemiumRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies launched by [ConnectProviderViewModel]; [switching_field] selects which one runs.
 */
class SetupFlowLambda(
        private val owner: ConnectProviderViewModel,
        private val switching_field: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (this.switching_field) {
            0 -> {
                val store = owner.dataRepository.localStore
                // Clearing runs on the store's own dispatcher, and this call suspends until it
                // finishes.
                withContext(store.dispatcher) {
                    store.clear()
                }
            }
            // Cases 1 and 4 perform the same update. The cast throws ClassCastException if
            // auth0Step is not a FreemiumRepository.
            1 -> {
                (owner.auth0Step as FreemiumRepository).source.update(true)
            }
            2 -> {
                owner.showGratuityEndIntro()
            }
            3 -> {
                // Wait until the provider is ready before loading the pending bills action.
                owner.providerState.isReady.first { it }
                val loader = owner.pendingActionLoader
                // A null result from load sends nothing.
                val action: BillsFlowStartAction? = withContext(loader.dispatcher) {
                    loader.load()
                }
                if (action != null) {
                    owner.billsFlowActions.send(action)
                }
            }
            4 -> {
                (owner.auth0Step as FreemiumRepository).source.update(true)
            }
            else -> {
                // Any value other than 0 to 4, including negative values, ends up here.
                ActivityViewModel.navigate(owner.activityViewModel, ActionOnlyNavDirections(R.id.actionToSettings))
            }
        }
    }
}
