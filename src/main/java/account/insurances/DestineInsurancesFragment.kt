package account.insurances

import actions.ClickAction
import actions.ObserverAdapter
import eq.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.financials.transactions.MultiScrollListener
import app.transactions.ui.ErrorConsumer
import app.ui.binding.ToolbarScrollBinding
import app.ui2.BaseFragment
import com.upromania.galdenor.R
import repository.AuthRepositoryImpl as AccountRepository
import repository.RepositoryCall

class DestineInsurancesFragment : BaseFragment<DashboardViewModel>(DashboardViewModel::class) {

    /**
     * Item taps reach InsuranceResultHandler with action 2, which falls into its else branch and
     * loads that policy's details.
     */
    val insurancesAdapter = MultiTypeAdapter(InsuranceResultHandler(this, 2))
    var isLandscape: Boolean = false
    private val layoutId: Int = R.layout.galdenor_fragment_account_destine_insurances

    override fun layoutResId(): Int {
        return layoutId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountPurchasesInsurancesScreen"
        isLandscape = resources.getBoolean(R.bool.galdenor_is_landscape)

        val vm = getViewModel() as DashboardViewModel
        // errors carries the insurance list, written by InsurancesLoadHandler 3 to 6; messages
        // carries the selected policy's details.
        vm.errors.observe(viewLifecycleOwner, ObserverAdapter(InsuranceResultHandler(this, 0), 8))

        val vm2 = getViewModel() as DashboardViewModel
        vm2.messages.observe(viewLifecycleOwner, ObserverAdapter(InsuranceResultHandler(this, 1), 8))

        val container = getBinding() as ToolbarScrollBinding
        val recycler = container.rvAccountDestineInsurances
        recycler.layoutManager = LinearLayoutManager(x1())

        val container3 = getBinding() as ToolbarScrollBinding
        container3.rvAccountDestineInsurances.adapter = insurancesAdapter

        val container4 = getBinding() as ToolbarScrollBinding
        container4.rvAccountDestineInsurances.h(MultiScrollListener(this, 1))

        val container5 = getBinding() as ToolbarScrollBinding
        container5.toolbar.setNavigationOnClickListener(ClickAction(this, 6))

        // Reset paging and load the first page
        val vm3 = getViewModel() as DashboardViewModel
        // page restarts at 1 on every view creation, so coming back to the screen reloads from the
        // first page instead of appending.
        vm3.page = 1
        // firstLoad is later set by InsurancesLoadHandler 3 to whether exactly 20 items came back.
        vm3.firstLoad = true
        vm3.loadingState.k(false)

        val vm3Final = getViewModel() as DashboardViewModel
        vm3Final.loadingState.k(true)
        vm3Final.page = 1

        val d = vm3Final.disposables
        val repository = vm3Final.repository as AccountRepository
        // InsurancesLoadHandler 2 posts loading, 3 replaces the list with the result, and 4 posts
        // the error and empties the list so the empty state shows.
        val obs1 = y70.i0_2(RepositoryCall(repository, 1, 0), 1)
        val obs3 = z70.b(obs1, ErrorConsumer(InsurancesLoadHandler(vm3Final, 2), 10), 1)

        d.b(obs3.b(ErrorConsumer(InsurancesLoadHandler(vm3Final, 3), 11), ErrorConsumer(InsurancesLoadHandler(vm3Final, 4), 12)))
    }
}
