package app.provider.premium

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.bills.ui.provider.ProviderListFragment
import app.bills.viewmodel.FragmentCollectionLauncher
import com.upromania.galdenor.R
import app.intro.model.DispatchTarget

/**
 * Kinds 0 to 8 each collect one view-model flow with the collector of the same kind. collect
 * suspends until the flow completes or the coroutine is cancelled.
 */
class ProviderListCoroutine(val kind: Int, val fragment: ProviderListFragment) {

    suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                fragment.listViewModel.providers.collect(ProviderListCollector(0, fragment))
            }
            1 -> {
                fragment.listViewModel.searchResults.collect(ProviderListCollector(1, fragment))
            }
            2 -> {
                fragment.listViewModel.currentTabId.collect(ProviderListCollector(2, fragment))
            }
            3 -> {
                fragment.listViewModel.supplierSource.permissionRequests.collect(ProviderListCollector(3, fragment))
            }
            4 -> {
                fragment.listViewModel.supplierSource.providerSelections.collect(ProviderListCollector(4, fragment))
            }
            5 -> {
                fragment.listViewModel.supplierSource.dialogRequests.collect(ProviderListCollector(5, fragment))
            }
            6 -> {
                fragment.listViewModel.resultStream.collect(ProviderListCollector(6, fragment))
            }
            7 -> {
                fragment.listViewModel.supplierSource.submissions.collect(ProviderListCollector(7, fragment))
            }
            8 -> {
                fragment.listViewModel.eventFlow.collect(ProviderListCollector(8, fragment))
            }
            9 -> {
                // Restarts the nested collection each time the view reaches STARTED and cancels it
                // when the view drops below that state.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentCollectionLauncher(fragment, null, 1))
            }
            10 -> {
                // dispatch runs before setTitle.
                fragment.activityViewModel.setDispatchTarget(DispatchTarget)
                fragment.activityViewModel.setTitle(R.string.pago_add_provider)
            }
            else -> {
                // Every kind above 10 resets the activity view model.
                fragment.activityViewModel.reset()
            }
        }
    }
}
