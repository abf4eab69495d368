/*
 * Shows the account's billing addresses in a list and opens a details dialog to edit one or add a
 * new one. Item taps reach BillingAddressesCallback kind 0 through the adapter, list updates from
 * the view model's eventLiveData reach kind 1, and the toolbar and action button use
 * BillingAddressClickListener kinds 0 and 1.
 */
package app.viewmodel3

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.adapter.AccountItemAdapter
import app.ui2.BaseFragment
import actions.ObserverAdapter
import app.ui.binding.ScrollToolbarBinding
import com.upromania.galdenor.R

class AccountBillingAddressesFragment : BaseFragment<DataViewModel>(DataViewModel::class) {
    companion object {
        const val requestCode = 0
    }

    override val layoutId: Int = R.layout.galdenor_fragment_account_billing_addresses

    val adapter = AccountItemAdapter(BillingAddressesCallback(this, 0), null)
    var isLandscape = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountBillingAddressesScreen"
        // Read before observing, since the list callback picks which empty-state view to toggle
        // from this flag.
        isLandscape = resources.getBoolean(R.bool.galdenor_is_landscape)

        viewModel.eventLiveData.observe(viewLifecycleOwner, ObserverAdapter(BillingAddressesCallback(this, 1), 22))
        (binding as ScrollToolbarBinding).rvAccountBillingAddresses.layoutManager = LinearLayoutManager(requireContext())
        (binding as ScrollToolbarBinding).rvAccountBillingAddresses.adapter = adapter

        (binding as ScrollToolbarBinding).toolbar.setNavigationOnClickListener(BillingAddressClickListener(this, 0))
        (binding as ScrollToolbarBinding).btnAction.setOnClickListener(BillingAddressClickListener(this, 1))
    }
}
