/*
 * Runs one of two suspend steps for the location screen fragment, chosen by kind: 0 renders UI
 * state, other values reset the top bar.
 */
package app.pago.locationnoconsume

import app.pago.bills.ui.locationNoConsume.LocationNoConsumeFragment
import collectors.FragmentStateCollector
import com.upromania.galdenor.R
import topbar.DefaultTopBar

internal class LocationNoConsumeCollectorContinuation(
    private val fragment: LocationNoConsumeFragment,
    private val kind: Int
) {

    suspend fun run() {
        if (kind == 0) {
            // The state flow never completes, so this keeps collecting until cancelled
            fragment.viewModel.uiState.collect(FragmentStateCollector(fragment, 9))
        } else {
            // Installs the default top bar and then sets the title from a string resource.
            fragment.activityViewModel.setTopBar(DefaultTopBar)
            fragment.activityViewModel.setTitle(R.string.pago_empty_string)
        }
    }
}
