/*
 * Shows the history bottom sheet fully expanded with its title hidden. While the view is at least
 * started, it feeds the sheet's view model state and events into collectors that update it.
 */
package app.history

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bills.history.HistoryViewModel
import app.koin.KoinActivityBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tutorial.firstlogin.DependencyFactory
import org.koin.core.parameter.ParametersHolder

class BottomSheetFragment : KoinActivityBase(true) {
    /**
     * The parent fragment is the owner, so this fragment and its parent get the same
     * HistoryViewModel instance.
     */
    val viewModel: Lazy<HistoryViewModel> = viewModel(ownerProducer = { requireParentFragment() })

    /**
     * Scoped to this fragment and built from its arguments (the row's details) and the bills
     * screens' shared view model.
     */
    val parentViewModel: Lazy<HistoryBottomSheetViewModel> = viewModel { DependencyFactory(this, 5)() as ParametersHolder }


    override fun setupContent() {
        // Get reference to BottomSheetBehavior and expand programmatically
        (dialog as BottomSheetDialog).behavior.let { it ->
            it.state = 3
        }

        binding.titleView.visibility = View.GONE

        // When the view drops below STARTED, repeatOnLifecycle cancels both collectors and
        // relaunches them on restart, so a stopped view receives no updates.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The two collections are launched separately because each suspends while
                // collecting. Run one after the other, the events collection would never start.
                launch { BottomSheetCoroutine(this@BottomSheetFragment).collectState() }
                launch { BottomSheetCoroutine(this@BottomSheetFragment).collectEvents() }
            }
        }
    }
}
