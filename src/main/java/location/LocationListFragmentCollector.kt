/*
 * Forwards each view-model UI state to LocationListFragment.updateUi. collectSecond runs that
 * collection only while the view lifecycle is at least STARTED, cancelling it below that state and
 * restarting it on return.
 */
package location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LocationListFragmentCollector(
    private val fragment: LocationListFragment
) {
    suspend fun collectFirst(scope: CoroutineScope) {
        fragment.locationsViewModel.apply {
            uiState.collect { state ->
                LocationListFragment.updateUi(fragment, state)
            }
        }
    }

    suspend fun collectSecond() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectFirst(this)
        }
    }
}
