/*
 * Runs one of three fragment jobs chosen by index: collect the UI state into a collector, run a
 * task each time the view is STARTED, or dispatch a navigation event.
 */
package locationdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.bills.ui.locationDetail.LocationDetailFragment
import collectors.FragmentCollector
import events.NavigationEvent
import kotlinx.coroutines.CoroutineScope
import app.pago.background.SuspendTask

class LocationDetailCollector(
    private val fragment: LocationDetailFragment,
    private val index: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                this.fragment.viewModel.uiStateFlow.collect(FragmentCollector(this.fragment, 8))
            }

            1 -> {
                // repeatOnLifecycle restarts the task on each STARTED and cancels it on stop. It
                // returns only when the view lifecycle is destroyed.
                this.fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { SuspendTask(this@LocationDetailCollector.fragment, null, 25).invoke(this) }
            }

            else -> {
                this.fragment.activityViewModel.dispatch(NavigationEvent)
            }
        }
    }
}
