/*
 * Shows the account's insurances in a RecyclerView and loads the first page when the view is
 * created. The list LiveData feeds InsuranceResultHandler action 0 and the details LiveData feeds
 * action 1. The adapter's item handler uses action 2. The load runs through ObservableMapper over
 * RepositoryCall, with InsurancesLoadHandler actions 2, 3 and 4 as its subscribe, success and
 * error callbacks.
 */
package account.insurances

import actions.ClickAction
import actions.ObserverAdapter
import eq.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.financials.transactions.MultiScrollListener
import consumers.ConsumerAdapter as ErrorConsumer
import app.imaging.ObservableMapper
import app.ui.binding.ToolbarScrollBinding
import app.ui2.BaseFragment
import com.upromania.galdenor.R
import repository.AuthRepositoryImpl as AccountRepository
import app.repository.RepositoryCall

class DestineInsurancesFragment : BaseFragment<DashboardViewModel>(DashboardViewModel::class) {

    /**
     * Created with the fragment. Its handler, action 2, starts a details request for the picked
     * item.
     */
    val insurancesAdapter = MultiTypeAdapter(InsuranceResultHandler(this, 2))
    /**
     * Set from a resource in onViewCreated; InsuranceResultHandler reads it to choose which
     * empty-state view to toggle.
     */
    var isLandscape: Boolean = false
    override val layoutId: Int = R.layout.galdenor_fragment_account_destine_insurances

    fun layoutResId(): Int {
        return layoutId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountPurchasesInsurancesScreen"
        isLandscape = resources.getBoolean(R.bool.galdenor_is_landscape)

        // The errors LiveData carries the insurance list, which handler action 0 submits to the
        // adapter.
        viewModel.errors.observe(viewLifecycleOwner, ObserverAdapter(InsuranceResultHandler(this, 0), 8))

        // The messages LiveData carries the loaded details, which handler action 1 shows in a
        // sheet.
        viewModel.messages.observe(viewLifecycleOwner, ObserverAdapter(InsuranceResultHandler(this, 1), 8))

        val container = binding as ToolbarScrollBinding
        container.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        container.recyclerView.adapter = insurancesAdapter

        container.recyclerView.addOnScrollListener(MultiScrollListener(this, 1))

        container.toolbar.setNavigationOnClickListener(ClickAction(this, 6))

        // Reset paging and load the first page
        val vm = viewModel
        // After these steps page is 1, firstLoad is true and loadingState is true; handler 3 or 4
        // sets loadingState back to false when the request ends.
        vm.page = 1
        vm.firstLoad = true
        vm.loadingState.setValue(false)

        vm.loadingState.setValue(true)
        vm.page = 1

        val repository = vm.repository as AccountRepository
        // Before the request runs, the doOnSubscribe callback, handler action 2, marks loading as
        // LOADING.
        val request = ObservableMapper(RepositoryCall(repository, 1, 0), 1)
            .doOnSubscribe(ErrorConsumer(InsurancesLoadHandler(vm, 2), 10))

        // On success, handler 3 stores the list. On failure, handler 4 reports the error and
        // clears the list. The disposable is added to the view model's disposables.
        vm.disposables.add(request.subscribe(ErrorConsumer(InsurancesLoadHandler(vm, 3), 11), ErrorConsumer(InsurancesLoadHandler(vm, 4), 12)))
    }
}
