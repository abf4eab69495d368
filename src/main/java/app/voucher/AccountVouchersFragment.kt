package app.voucher

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.h1_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.adapter.AccountItemAdapter
import app.account.CallbackContract
import app.checkout.ObserverAdapter
import app.ui.binding.BaseRecyclerScreenBinding
import app.ui2.BaseFragment
import app.listeners2.VoucherOptionsBottomSheet
import com.upromania.galdenor.R

/**
 * Voucher list screen. Each VoucherActionCallback position handles one separate event or adapter
 * action.
 */
class AccountVouchersFragment : BaseFragment<VoucherViewModel>(VoucherViewModel::class),
    h1_2 {
    lateinit var navigationListener: CallbackContract
    var isLandscape: Boolean = false
    override val layoutId: Int = R.layout.galdenor_fragment_account_vouchers
    /**
     * Adapter callbacks: 2 copies or opens a voucher, and 3 opens the options sheet.
     */
    val vouchersAdapter: AccountItemAdapter =
        AccountItemAdapter(VoucherActionCallback(this, 2), VoucherActionCallback(
            this, 3))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach so it is ready before any click listener reads it.
        navigationListener = findListener(CallbackContract::class)
    }

    override fun p1() {
        super.p1()
        getViewModel().loadActiveVouchers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountPurchasesVouchersScreen"
        isLandscape = Q0().getBoolean(R.bool.galdenor_is_landscape)
        // Both request keys are registered, and results for each arrive in F0 with that key.
        P0()
            .n0(
                "action_voucher_mark_active", S0(),
                this
            )
        P0()
            .n0(
                "action_voucher_mark_inactive", S0(),
                this
            )
        getBinding<BaseRecyclerScreenBinding>().toolbar.setNavigationOnClickListener(
            NavigationClickListener(this, 0))
        getBinding<BaseRecyclerScreenBinding>().clAccountUsedVoucher.visibility = View.VISIBLE
        getBinding<BaseRecyclerScreenBinding>().itemList.layoutManager = LinearLayoutManager(x1())
        getBinding<BaseRecyclerScreenBinding>().itemList.adapter = vouchersAdapter
        getBinding<BaseRecyclerScreenBinding>().clAccountUsedVoucher.setOnClickListener(
            NavigationClickListener(this, 1))
        val viewModel = getViewModel()
        // Positions 4, 5 and 6 route the voucher list, a single voucher and error messages to the
        // screen.
        viewModel.vouchers
            .observe(
                S0(),
                ObserverAdapter(VoucherActionCallback(this, 4), 4)
            )
        viewModel.voucherEvent
            .observe(
                S0(),
                ObserverAdapter(VoucherActionCallback(this, 5), 4)
            )
        viewModel.errorEvent.observe(
            S0(),
            ObserverAdapter(VoucherActionCallback(this, 6), 4)
        )
    }

    /**
     * Callback 0 calls loadActiveVoucher and 1 calls loadUsedVoucher, each expecting a
     * DordeLor.
     */
    override fun F0(result: Bundle, requestKey: String) {
        VoucherOptionsBottomSheet.dispatchVoucherResult(
            requestKey,
            result,
            VoucherActionCallback(
                this, 0
            ),
            VoucherActionCallback(
                this, 1
            )
        )
    }

    companion object
}
