/*
 * Each invoke suspends while collecting its chosen flow and returns only when that flow completes
 * or the coroutine is cancelled. Kind 8 reruns SyncAccountSuspendAction while the view is STARTED,
 * and any other kind dispatches ProviderSync once and returns.
 */
package app.pago.background

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.bills.ui.syncAccount.SyncAccountFragment
import app.pago.events.ProviderSync
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that collects one of the fragment's flows, chosen by [kind],
 *  and hands each emission to the matching collector. */
internal class SyncAccountCollectorJob(
    private val fragment: SyncAccountFragment,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> fragment.viewModel.syncAppState.collect(SyncAccountEmitter(0, fragment))
            1 -> fragment.viewModel.syncingState.collect(SyncAccountCollector(fragment, 0))
            2 -> fragment.viewModel.pipelineMessage.state.collect(SyncAccountCollector(fragment, 1))
            // Unlike the other flows, this one comes from the status helper and is bound to the
            // fragment's view lifecycle owner.
            3 -> fragment.lazyStatusHelper.value.statusFlow(fragment.viewLifecycleOwner).collect(SyncAccountCollector(fragment, 2))
            4 -> fragment.viewModel.tryMergeFlow.mergeEvents.collect(SyncAccountCollector(fragment, 3))
            5 -> fragment.viewModel.tryMergeFlow.statusEvents.collect(SyncAccountStatusCollector(fragment))
            6 -> fragment.viewModel.explanationDialog.collect(SyncAccountEmitter(1, fragment))
            7 -> fragment.viewModel.lannoNiaErrorFlow.collect(SyncAccountEmitter(2, fragment))
            // repeatOnLifecycle starts the action each time the view reaches STARTED, cancels it
            // on STOPPED, and returns only once the lifecycle is destroyed.
            8 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SyncAccountSuspendAction(fragment, null, 0) as suspend CoroutineScope.() -> Unit
            )
            else -> fragment.activityViewModel.dispatch(ProviderSync)
        }
    }
}
