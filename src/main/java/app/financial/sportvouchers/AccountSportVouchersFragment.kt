/*
 * Shows the sport vouchers list from AddressViewModel. onViewCreated records orientation, observes
 * the vouchers resource and attaches the adapter. VoucherActionHandler with kind 0 handles row
 * clicks, and with kind 1 handles list updates.
 */
package app.financial.sportvouchers

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseFragment
import actions.ObserverAdapter as ValueObserver
import app.ui.binding.MedicalInsurancesBaseBinding
import eq.MultiTypeAdapter
import com.upromania.galdenor.R

class AccountSportVouchersFragment :
    BaseFragment<AddressViewModel>(AddressViewModel::class) {

    companion object {
        internal const val defaultIndex = 0
    }

    internal var isLandscape = false

    /**
     * Kind 0 makes a tapped voucher open its details bottom sheet.
     */
    internal val vouchersAdapter = MultiTypeAdapter(VoucherActionHandler(this, 0))

    override val layoutId = R.layout.galdenor_fragment_account_sport_vouchers

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountPurchasesSubscriptionsSportsScreen"
        // Read before observing because VoucherActionHandler uses this flag to choose which empty
        // view to toggle.
        isLandscape = resources.getBoolean(R.bool.galdenor_is_landscape)

        viewModel.vouchers.observe(viewLifecycleOwner, ValueObserver(VoucherActionHandler(this, 1), 6))

        (binding as MedicalInsurancesBaseBinding).apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = vouchersAdapter
            toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }
    }
}
