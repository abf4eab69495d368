package app.pago.payment.ui.bankAccounts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.buffer.ui.BillsListDelegate
import app.fingerprint.CallbackAdapter
import app.koin.BaseFragment
import app.pago.background.SyncAccountMenuProvider
import app.payment.PaymentViewModel
import app.payment.recycler.PagoRecyclerViewAdapter
import app.ui.bindings.ListLayoutBinding
import bankaccounts.BankAccountListBinder
import bankaccounts.BankAccountListFragmentCoroutine
import bankaccounts.BankAccountsViewModel
import com.upromania.galdenor.R
import kotlinx.coroutines.launch
import maps.service.MethodRequest
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewbinding.FragmentViewBindingDelegate

/**
 * The accounts the payer can pay from. Tapping one checks that its balance covers the selected
 * payments and then goes on to signing (CallbackAdapter kind 9).
 */
class PagoBankAccountListFragment : BaseFragment(R.layout.fragment_pago_bank_account_list) {

    private val binding: ListLayoutBinding by FragmentViewBindingDelegate(BankAccountListBinder)

    /** The payment being made, shared by the payment screens of the activity. */
    val sharedViewModel: PaymentViewModel by activityViewModel()

    /** Built with the payment and the activity view models, in the order its Koin definition reads them. */
    val bankAccountViewModel: Lazy<BankAccountsViewModel> = viewModel { parametersOf(sharedViewModel, viewModel) }

    private val recyclerAdapter = PagoRecyclerViewAdapter()

    /** The list's cells: one bank account cell per account. */
    val concatAdapter = MethodRequest(listOf(BillsListDelegate(callback = CallbackAdapter(this, 9))), ArrayList(), emptyList(), recyclerAdapter)

    override fun initViews() {
        recyclerAdapter.cellManager = concatAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = recyclerAdapter
        requireActivity().addMenuProvider(SyncAccountMenuProvider(this, 1), viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun initObservers() {
        // The accounts are collected while the view is started, the title is set while resumed.
        viewLifecycleOwner.lifecycleScope.launch { BankAccountListFragmentCoroutine(this@PagoBankAccountListFragment, 1).run() }
        viewLifecycleOwner.lifecycleScope.launch { BankAccountListFragmentCoroutine(this@PagoBankAccountListFragment, 3).run() }
    }
}
