package app.pago.bills.ui.location

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.koin.BaseFragment
import app.pago.account.AccountBottomSheetFragment
import app.pago.bills.databinding.FragmentPagoLocationListBinding
import app.pago.bills.domain.models.bills.LocationListUiState
import app.pago.coroutines.BillListItemAdapter
import app.payment.recycler.PagoRecyclerViewAdapter
import app.util6.ViewExtensions
import barcode.SwitchLambda
import barcode.ViewModelInitializer
import com.upromania.galdenor.R
import kotlinx.coroutines.launch
import location.AccountLoadCoroutine
import location.AccountLocationsViewModel
import location.LocationActionCallback
import location.LocationClickListener
import location.LocationLazyAction
import location.LocationListFragmentCollector
import maps.service.MethodRequest
import reflect.model.Invocable
import viewbinding.FragmentViewBindingDelegate
import viewmodel.ActivityViewModel

/**
 * The locations of one account ("accountId" argument): each location's alias and address, a switch
 * per location to hide it while the hidden ones are shown (the eye button), the count of hidden
 * locations, and the account's settings sheet.
 */
class LocationListFragment : BaseFragment(R.layout.fragment_pago_location_list) {

    private val binding by FragmentViewBindingDelegate(FragmentPagoLocationListBinding::bind)

    /** The screen's view model, built for this account with the activity's view model. */
    val locationsViewModel: AccountLocationsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this, SwitchLambda(this, 24), LocationLazyAction(this, 1), 15).invoke()
            as AccountLocationsViewModel
    }

    /** The activity's view model (the second construction parameter of [locationsViewModel]). */
    val viewModel: ActivityViewModel get() = activityViewModel

    /** The account whose locations are listed. */
    val accountId: Long get() = requireArguments().getLong("accountId")

    private val recyclerAdapter = PagoRecyclerViewAdapter()

    override fun initViews() {
        recyclerAdapter.cellManager = MethodRequest(
            arrayListOf(BillListItemAdapter(LocationActionCallback(this, 0), LocationActionCallback(this, 1))),
            ArrayList(),
            ArrayList(),
            recyclerAdapter
        )
        binding.locationList.layoutManager = LinearLayoutManager(requireContext())
        binding.locationList.adapter = recyclerAdapter
        ViewExtensions.loadIcon(binding.settingsBtn, "bills/ic_top_bar_settings", null)
        // The eye shows (and lets the user un-hide) the hidden locations, or hides them again; the
        // settings open the account's sheet once its premium state is read.
        binding.seeHiddenBtn.setOnClickListener(LocationClickListener(this, 0))
        binding.settingsBtn.setOnClickListener(LocationClickListener(this, 1))
        val model = locationsViewModel
        // The provider is read from the database, off the main thread.
        model.viewModelScope.launch(model.ioDispatcher, block = AccountLoadCoroutine(model, null, 0))
    }

    override fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch { LocationListFragmentCollector(this@LocationListFragment).collectSecond() }
        viewLifecycleOwner.lifecycleScope.launch {
            locationsViewModel.locationLoader.source.collect { state ->
                val sheet = AccountBottomSheetFragment()
                sheet.arguments = Bundle().apply { putParcelable("account", state) }
                sheet.show(childFragmentManager, null)
            }
        }
        // The account sheet deleted the account: nothing is left to list.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "accountDeletedResult", viewLifecycleOwner
        ) { _, _ -> requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    override fun onDestroyView() {
        binding.locationList.adapter = null
        super.onDestroyView()
    }

    companion object {
        /** The delegated properties of the screen (none are read through it). */
        @JvmField
        val propertyRefs: Array<Invocable> = emptyArray()

        /** Shows [state]: the account name, the hidden count, the eye, the hint and the list. */
        @JvmStatic
        suspend fun updateUi(fragment: LocationListFragment, state: LocationListUiState) {
            val binding = fragment.binding
            binding.locationListUsername.text = state.username
            binding.hiddenLocationsBadge.text = state.hiddenLocationCount.toString()
            binding.hiddenLocationsBadge.visibility = state.hiddenLocationBadgeVisibility
            ViewExtensions.loadIcon(binding.seeHiddenBtn, state.hiddenLocationBtnIconUrl, null)
            binding.editModeInfo.visibility = state.infoMessageVisibility
            binding.emptyStateGroup.visibility = state.emptyStateVisibility
            binding.locationList.visibility =
                if (state.emptyStateVisibility == View.VISIBLE) View.GONE else View.VISIBLE
            fragment.recyclerAdapter.cellManager.setItems(state.locationList)
        }
    }
}
