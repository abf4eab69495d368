/*
 * Passes each state from the loader's source to the account fragment while its view is at least
 * STARTED. The source keeps no replay, so states emitted while stopped are never delivered.
 */
package location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.bills.ui.account.AccountFragment
import kotlinx.coroutines.CoroutineScope

class LocationSourceCollector(
    private val fragment: AccountFragment,
    private val source: AccountPremiumLoader
) {
    suspend fun collectSource(scope: CoroutineScope) {
        source.source.collect { state ->
            fragment.handleState(state)
        }
    }

    suspend fun collectLifecycle() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectSource(this)
        }
    }
}
