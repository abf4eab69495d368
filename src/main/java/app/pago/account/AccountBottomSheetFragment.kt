/*
 * Hosts the account options sheet. Its view model is built from the "account" parcelable argument
 * and the activity-scoped view model. setupContent hides the title and runs ObserveFlowJob in mode
 * 2, which collects the view model's event and state flows while the view is STARTED.
 */
package app.pago.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import viewmodel.ActivityViewModel
import app.koin.KoinActivityBase
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountBottomSheetFragment : KoinActivityBase(true) {
    private val activityViewModel by activityViewModels<ActivityViewModel>()

    /**
     * Created lazily, and requireNotNull throws if the "account" argument is absent.
     */
    internal val accountViewModel: AccountViewModel by viewModel {
        parametersOf(
            requireNotNull(arguments?.getParcelable<BottomSheetAccountState>("account")),
            activityViewModel
        )
    }

    override fun setupContent() {
        binding.titleView.visibility = View.GONE

        viewLifecycleOwner.lifecycleScope.launch {
            ObserveFlowJob(
                2,
                this@AccountBottomSheetFragment
            ).run()
        }
    }

    override fun onDestroyView() {
        (binding.webView as RecyclerView).setAdapter(null)
        super.onDestroyView()
    }
}
