package app.usedvouchers

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.adapter.AccountItemAdapter
import app.cashback.DordeLor2
import app.checkout.ObserverAdapter
import app.ui.binding.SettingsBinding
import app.ui2.BaseFragment
import app.util6.UrlLauncher
import app.voucher.VoucherViewModel
import com.upromania.galdenor.R

/**
 * The used vouchers screen, opened from the used-vouchers row of the vouchers screen. The used
 * list loads on every resume; a row opens its voucher's link; an empty list shows the empty state.
 */
class AccountUsedVouchersFragment : BaseFragment<VoucherViewModel>(VoucherViewModel::class) {

    override val layoutId: Int = R.layout.galdenor_fragment_account_used_vouchers

    val vouchersAdapter = AccountItemAdapter({ item: Any? -> openVoucher(item as DordeLor2?) }, null as ((Any?) -> Any?)?)

    override fun onResume() {
        super.onResume()
        viewModel.loadUsedVouchers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountPurchasesUsedVouchersScreen"
        val binding = binding as SettingsBinding
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = vouchersAdapter
        viewModel.usedVouchers.observe(viewLifecycleOwner, ObserverAdapter({ value: Any? ->
            @Suppress("UNCHECKED_CAST")
            val vouchers = value as List<DordeLor2>?
            vouchersAdapter.submitList(vouchers)
            binding.header.root.visibility = if (vouchers.isNullOrEmpty()) View.VISIBLE else View.GONE
        }, 4))
    }

    /** A used voucher with a link opens it in the app's web page; one without does nothing. */
    private fun openVoucher(voucher: DordeLor2?) {
        if (!voucher?.voucherUrl.isNullOrEmpty()) {
            UrlLauncher.open(requireContext(), voucher!!.voucherUrl, voucher.benefitName)
        }
    }
}
