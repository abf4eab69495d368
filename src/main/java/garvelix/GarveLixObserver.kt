/*
 * Runs one of four jobs for a GarveLixFragment, chosen by the index given at construction:
 * collecting the view model's uiState, events or commands flow, or running a resumed-lifecycle
 * task.
 */
package garvelix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.bills.ui.scanAndPayLater.GarveLixFragment
import kotlinx.coroutines.CoroutineScope
import lifecycletasks.ResumedTask

public class GarveLixObserver(
    private val fragment: GarveLixFragment,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        // The collect branches never return normally, because StateFlow and SharedFlow collection
        // only ends by cancellation.
        when (index) {
            0 -> {
                fragment.viewModel.uiState.collect(GarveLixFlowCollector(fragment, 0))
            }
            1 -> {
                fragment.viewModel.events.collect(GarveLixFlowCollector(fragment, 1))
            }
            2 -> {
                fragment.viewModel.commands.collect(GarveLixFlowCollector(fragment, 2))
            }
            else -> {
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.RESUMED,
                    ResumedTask(fragment, null, 6)
                )
            }
        }
    }
}
