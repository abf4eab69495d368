/*
 * Shows the view model's categories in a list and wires the toolbar and two throttled buttons to
 * handlers built with this fragment. The view model is either the fragment's own or the activity's
 * shared one, chosen once in createViewModel from the argIsFromAccount argument. onAttach looks up
 * the navigation listener, so it is set before onViewCreated's loading observer can call it.
 */
package app.dispatch2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.invoices.ActionClickListener
import app.benefit.pension.NavigationActionHandler
import eq.MultiTypeAdapter
import app.ui2.BaseFragment
import galdenor.balance.BalanceViewModel as ConsentCookiesListViewModel
import galdenor.navigation.NavigationListener
import app.util5.UiUtils.setThrottledClickListener
import app.ui.binding.ConsentCookiesBinding2 as GaldenorFragmentConsentCookiesListBinding
import com.upromania.galdenor.R
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

class ConsentCookiesListFragment : BaseFragment<ConsentCookiesListViewModel>(ConsentCookiesListViewModel::class) {
    /**
     * Each item click builds a new NavigationActionHandler and calls it with the clicked item and
     * two null arguments.
     */
    private val adapter = MultiTypeAdapter { category -> NavigationActionHandler(9, this)(category, null, null) }

    /**
     * Assigned in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var navigationListener: NavigationListener

    override val layoutId = R.layout.galdenor_fragment_consent_cookies_list

    // Opened from the account screen it keeps its own view model, otherwise it shares the activity's one
    override fun createViewModel(): ConsentCookiesListViewModel {
        // Comparing with true makes a missing arguments bundle or missing key count as false,
        // which selects the activity's view model.
        if (arguments?.getBoolean("argIsFromAccount") == true) {
            return super.createViewModel() as ConsentCookiesListViewModel
        }
        return getActivityViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = findListener(NavigationListener::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.data?.let {
                // A state with null data leaves the list as it is.
                adapter.submitList(it.categories)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // Runs on each true value the observer receives; false does nothing.
                navigationListener.onConsentSaved()
            }
        }

        // The cast throws ClassCastException if the inflated binding is of another type.
        val currentBinding = binding as GaldenorFragmentConsentCookiesListBinding

        currentBinding.itemsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside apply a bare adapter would be the
            // RecyclerView's own property.
            adapter = this@ConsentCookiesListFragment.adapter
        }

        currentBinding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 12))

        // The edited consent (the switches changed the loaded one in place) is sent as it is.
        currentBinding.secondaryButton.setThrottledClickListener(600L) {
            DispatchAction(this, 0).invoke()
        }

        // Accept all: the loaded consent's "all" flag is set before it is sent.
        currentBinding.primaryButton.setThrottledClickListener(600L) {
            DispatchAction(this, 1).invoke()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
