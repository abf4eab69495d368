/*
 * A suspend block that, chosen by caseKey, collects one of the filter view model's streams into
 * the fragment's views or handlers. Keys 0 to 4 each watch one stream. Any other key runs
 * FilterStateCollectorCoroutine key 2 each time the view reaches STARTED, and that handler
 * launches keys 0 to 4 in turn.
 */
package app.bills.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FilterCollectorCoroutine(private val caseKey: Int, private val fragment: PagoFilterBillFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseKey) {
            0 -> {
                val state = fragment.viewModel.filteredBillsFlow
                // With collectLatest, a new list cancels a submit still in progress for the
                // previous one.
                state.collectLatest(FilterStateCollectorCoroutine(0, fragment))
            }
            1 -> {
                val state = fragment.viewModel.filterFlow
                state.collectLatest(FilterStateCollectorCoroutine(1, fragment))
            }
            2 -> {
                val state = fragment.viewModel.applyEnabledFlow
                state.collectLatest { enabled -> fragment.binding.applyButton.isEnabled = enabled }
            }
            3 -> {
                val state = fragment.viewModel.refreshFlow
                // Plain collect is used here, so each refresh value is handled to completion,
                // including the dismiss in FilterFlowCollector.
                state.collect(FilterFlowCollector(0, fragment))
            }
            4 -> {
                val state = fragment.viewModel.filterIndicator
                state.collect(FilterFlowCollector(1, fragment))
            }
            else -> {
                // This suspends until the view lifecycle is destroyed. The block is cancelled on
                // stop and launched again on each start.
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    FilterStateCollectorCoroutine(2, fragment)
                )
            }
        }

    }
}
