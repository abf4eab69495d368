package securityoptions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.sheet.AccountDetailsSheet
import app.listeners3.GaldeNorAccountActivityItem
import app.ui.binding.AccountActivityBinding
import app.ui2.BaseFragment
import app.ui2.BaseViewModel
import app.viewmodel2.DashboardViewModel
import app.viewmodel2.ViewObserver
import com.upromania.galdenor.R
import eq.MultiTypeAdapter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.get
import repository.UserRepository

/**
 * The account's "App activity" screen (account security menu, action 3): the devices signed in to
 * the account, loaded by [DashboardViewModel.loadData]. Tapping a device opens
 * [AccountDetailsSheet] for it; once the sheet signs that device out, the list is loaded again.
 */
class SecurityOptionsFragment : BaseFragment<DashboardViewModel>(DashboardViewModel::class) {

    override val layoutId: Int = R.layout.galdenor_fragment_account_activity

    private val devicesAdapter = MultiTypeAdapter(object : ViewObserver {
        override fun invoke(item: GaldeNorAccountActivityItem) {
            showDetails(item)
        }
    })

    /** The view model is in no Koin module: it is built here from the Koin-held repository. */
    override fun createViewModel(): BaseViewModel? {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DashboardViewModel(requireActivity().application, get<UserRepository>(), get<CompositeDisposable>()) as T
        }
        return ViewModelProvider(this, factory)[DashboardViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "AccountSecurityActivityScreen"
        val screenBinding = binding as AccountActivityBinding
        screenBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        screenBinding.recyclerView.adapter = devicesAdapter
        screenBinding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        viewModel.content.observe(viewLifecycleOwner, Observer<Any?> { value ->
            if (value is List<*>) {
                devicesAdapter.submitList(value)
            }
        })
        // A success while a device is open in the sheet is its sign-out: close the sheet and
        // load the list again.
        viewModel.successEvent.observe(viewLifecycleOwner, Observer<Any?> {
            if (viewModel.messageEvents.value != null) {
                viewModel.messageEvents.value = null
                viewModel.loadData()
            }
        })
        viewModel.loadData()
    }

    private fun showDetails(item: GaldeNorAccountActivityItem) {
        viewModel.messageEvents.value = item
        val sheet = AccountDetailsSheet()
        sheet.viewModel = viewModel
        sheet.show(childFragmentManager, "AccountDetailsSheet")
    }
}
