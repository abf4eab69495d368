package app.pago.bills.ui.history

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bills.callbacks.BaseItemDelegate as HistoryClickListener
import app.bills.history.HistoryViewModel
import app.buffer.ui.BillsListDelegate
import app.history.BottomSheetFragment
import app.list.items.BaseListItem
import app.pago.background.BillCellAdapter
import app.pago.bills.domain.models.history.HistoryBillBottomSheetInfoModel
import app.pago.bills.domain.models.history.HistoryFreemiumBottomSheetInfoModel
import app.pago.bills.domain.models.history.list.HistoryBillItem
import app.pago.bills.domain.models.history.list.HistoryFreemiumItem
import app.payment.recycler.PagoRecyclerViewAdapter
import app.coroutines.DispatchingAction
import app.koin.BaseFragment
import com.upromania.galdenor.R
import kotlinx.coroutines.launch
import maps.service.MethodRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import payment.list.PaymentItemDelegate

/**
 * The history tab of the bills main screen: the paid bills by month, newest first. The list comes
 * from [historyViewModel], which is built with the bills screens' shared viewModel (DispatchingAction's
 * default kind hands it over) and loads the history when the page is shown.
 */
class HistoryListFragment : BaseFragment(R.layout.fragment_pago_history_list) {

    val historyViewModel: HistoryViewModel by viewModel(
        parameters = { DispatchingAction(this, HISTORY_PARAMETERS).invoke() as ParametersHolder }
    )

    /** The bills screens' shared view model, which DispatchingAction's default kind hands over. */
    val viewModel get() = activityViewModel

    private val adapter = PagoRecyclerViewAdapter()

    /**
     * The month headers, the paid bills (BillsListDelegate kind 1) and the subscription payments
     * (BillCellAdapter kind 5); a tapped row opens its details.
     */
    override fun initViews() {
        val list = requireView().findViewById<RecyclerView>(R.id.historyList)
        list.layoutManager = LinearLayoutManager(requireContext())
        val openDetails = object : HistoryClickListener {
            override fun invoke(item: BaseListItem) = openDetails(item)
        }
        adapter.cellManager = MethodRequest(
            arrayListOf(PaymentItemDelegate(2), BillsListDelegate(openDetails), BillCellAdapter(openDetails)),
            ArrayList(), ArrayList(), adapter
        )
        list.adapter = adapter
    }

    /** A history row's details: the history sheet (its date, status, location, amount, PDF) over the page. */
    private fun openDetails(item: BaseListItem) {
        val model = when (item) {
            is HistoryBillItem -> HistoryBillBottomSheetInfoModel(
                item.itemId, item.timestamp, item.status, item.providerUri, item.amount, item.isScanned, item.logo,
                item.invoiceId, item.isAutoPayment, item.locationName, item.locationIcon, item.hasPdf, item.paidPago
            )
            is HistoryFreemiumItem -> HistoryFreemiumBottomSheetInfoModel(
                item.itemId, item.timestamp, item.status, item.providerUri, item.amount, item.isScanned,
                item.subscriptionLogo, item.autoPayment, item.subscriptionDuration, item.subscriptionName
            )
            else -> return
        }
        BottomSheetFragment().apply { arguments = bundleOf("BOTTOM_SHEET_INFO_MODEL" to model) }.showSheet(childFragmentManager)
    }

    /**
     * Each time the page is shown the history is loaded, unless it was already downloaded and no
     * refetch was asked for (a bill paid since).
     */
    override fun onResume() {
        super.onResume()
        historyViewModel.loadHistory(false)
    }

    override fun initObservers() {
        val empty = requireView().findViewById<View>(R.id.historyEmpty)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                historyViewModel.readonlyState.collect { state ->
                    adapter.submitList(state.list.filterIsInstance<BaseListItem>())
                    // The empty note shows only once the first load has ended with no payments.
                    empty.visibility = if (!state.initialLoad && state.list.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private companion object {
        /** Any kind DispatchingAction has no branch for gives a HistoryListFragment's parameters. */
        const val HISTORY_PARAMETERS = 30
    }
}
