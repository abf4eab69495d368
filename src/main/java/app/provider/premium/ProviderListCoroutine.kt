/*
 * Runs one fragment-setup job chosen by kind: kind 8 collects the view model's event flow, kind 9
 * runs a FragmentCollectionLauncher under repeatOnLifecycle, and kind 10 sets the activity's
 * dispatch target and title.
 */
package app.provider.premium

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.bills.ui.provider.ProviderListFragment
import app.bills.viewmodel.FragmentCollectionLauncher
import com.upromania.galdenor.R
import app.intro.model.DispatchTarget

class ProviderListCoroutine(val kind: Int, val fragment: ProviderListFragment) {

    suspend fun invokeSuspend() {
        when (kind) {
            // Kinds 0 to 7 and the kinds above 10: ProviderListCoroutineUnusedKinds.kt (not built).
            8 -> {
                // collect suspends this coroutine until the flow completes or the coroutine is
                // cancelled.
                fragment.listViewModel.eventFlow.collect(ProviderListCollector(8, fragment))
            }
            9 -> {
                // repeatOnLifecycle cancels the block when the view drops below STARTED and starts
                // it again on each return to STARTED.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentCollectionLauncher(fragment, null, 1))
            }
            10 -> {
                fragment.activityViewModel.setDispatchTarget(DispatchTarget)
                fragment.activityViewModel.setTitle(R.string.pago_add_provider)
            }
        }
    }
}
