/*
 * Shows the account's active vouchers in a list and sends every click, sheet result and data
 * update to numbered VoucherActionCallback or NavigationClickListener instances that branch on
 * their position. onAttach resolves navigationListener, and onViewCreated wires the toolbar, root
 * layout, list, two fragment-result keys and three LiveData observers. onResume then asks the view
 * model to reload active vouchers. The callbacks read this fragment's viewModel, binding,
 * vouchersAdapter, isLandscape and navigationListener, so renaming or hiding those members breaks
 * them.
 */
package app.voucher

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.adapter.AccountItemAdapter
import app.account.CallbackContract
import app.checkout.ObserverAdapter
import app.ui.binding.BaseRecyclerScreenBinding
import app.ui2.BaseFragment
import app.listeners2.VoucherOptionsBottomSheet
import com.upromania.galdenor.R

class AccountVouchersFragment : BaseFragment<VoucherViewModel>(VoucherViewModel::class),
    FragmentResultListener {
    /**
     * Set in onAttach. NavigationClickListener position 1 casts it to AccountContainerFragment, so
     * any other host type makes that click throw ClassCastException.
     */
    lateinit var navigationListener: CallbackContract
    /**
     * Read from a resource in onViewCreated. Callback 4 uses it to choose whether scrollContainer
     * or headerLayout toggles as the empty view.
     */
    var isLandscape: Boolean = false
    override val layoutId: Int = R.layout.galdenor_fragment_account_vouchers
    /**
     * Built with the fragment rather than the view, so it survives view recreation. It is handed
     * callback 2 (copy, open or fetch a voucher) and callback 3 (options sheet), and callback 4
     * submits lists to it.
     */
    val vouchersAdapter: AccountItemAdapter =
        AccountItemAdapter(VoucherActionCallback(this, 2), VoucherActionCallback(
            this, 3))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before any click handler or callback reads navigationListener.
        navigationListener = findListener(CallbackContract::class)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is refreshed each time the screen returns to the
        // foreground.
        viewModel.loadActiveVouchers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountPurchasesVouchersScreen"
        isLandscape = resources.getBoolean(R.bool.galdenor_is_landscape)
        // Both keys share this fragment as listener and are bound to the view lifecycle, so they
        // are dropped with the view. onFragmentResult separates them by requestKey.
        parentFragmentManager
            .setFragmentResultListener(
                "action_voucher_mark_active", viewLifecycleOwner,
                this
            )
        parentFragmentManager
            .setFragmentResultListener(
                "action_voucher_mark_inactive", viewLifecycleOwner,
                this
            )
        (binding as BaseRecyclerScreenBinding).toolbar.setNavigationOnClickListener(
            NavigationClickListener(this, 0))
        (binding as BaseRecyclerScreenBinding).rootLayout.visibility = View.VISIBLE
        (binding as BaseRecyclerScreenBinding).itemList.layoutManager = LinearLayoutManager(requireContext())
        (binding as BaseRecyclerScreenBinding).itemList.adapter = vouchersAdapter
        (binding as BaseRecyclerScreenBinding).rootLayout.setOnClickListener(
            NavigationClickListener(this, 1))
        // Every observer uses viewLifecycleOwner, so updates stop once the view, and with it the
        // binding, is destroyed.
        val viewModel = viewModel
        // Lists go to callback 4, which fills the adapter and toggles the empty view.
        viewModel.vouchers
            .observe(
                viewLifecycleOwner,
                ObserverAdapter(VoucherActionCallback(this, 4), 4)
            )
        // A single fetched voucher goes to callback 5, which opens its URL or shows a generic
        // error.
        viewModel.voucherEvent
            .observe(
                viewLifecycleOwner,
                ObserverAdapter(VoucherActionCallback(this, 5), 4)
            )
        // Error strings fall to the callback's else branch, which shows them under the generic
        // error title.
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            ObserverAdapter(VoucherActionCallback(this, 6), 4)
        )
    }

    /**
     * Callback 0 calls loadActiveVoucher and 1 calls loadUsedVoucher, each expecting a
     * DordeLor.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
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
