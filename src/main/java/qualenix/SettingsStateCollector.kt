/*
 * Runs the settings fragment's flow collection. collectFlows ties a launcher to the view
 * lifecycle, and the other two methods feed the view model's pending and navigation event flows
 * into SettingsCollector instances.
 */
package qualenix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.bills.ui.settings.SettingsFragment
import app.bills.viewmodel.FragmentCollectionLauncher

class SettingsStateCollector(private val fragment: SettingsFragment) {

    /**
     * repeatOnLifecycle starts the block each time the view reaches STARTED and cancels it when it
     * drops below. It suspends until the lifecycle is destroyed.
     */
    suspend fun collectFlows() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            FragmentCollectionLauncher(fragment, null, 7)
        )
    }

    // Shared flows never complete, so these collections only end by cancellation.
    suspend fun collectPendingEvents(): Nothing {
        (fragment.viewModelLazy.value as SettingsViewModel).pendingEventsFlow.collect(SettingsCollector(fragment, 0))
    }

    suspend fun collectNavigationEvents(): Nothing {
        (fragment.viewModelLazy.value as SettingsViewModel).navigationEventsFlow.collect(SettingsCollector(fragment, 1))
    }
}
