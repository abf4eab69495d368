/*
 * Hosts the cash club finance screen, whose view model is resolved through Koin from the
 * activity's ViewModelStore. onCreate loads payment info and subscribes to the cashback widgets
 * request, while onViewCreated sets up the transactions list and routes five LiveData streams into
 * FinancialsCashClubHandler, one kind index per stream. The handler calls back into this
 * fragment's binding, adapter and child fragment manager. Widget, slider and ad callbacks either
 * show the action title in an info dialog or pass the action to openLink, which tries in-app
 * routing before an external browser.
 */
package app.financial.cashclub

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import consumers.ConsumerAdapter as ResultHandler2
import app.ui2.BaseFragment
import app.budget.CommissionItem
import benefits.BenefitSelectionListener
import actions.ObserverAdapter
import app.finance.CardItem
import app.financials.LoadingAware
import financials.nav.NavigationListener
import app.home.widget.HomeAdCustomSliderWidgetItem
import app.home.widget.HomeAdSpecialSliderWidgetItem
import app.home.widget.HomeListItemApiCall
import app.home.widget.WidgetAction
import app.home.widget.WidgetInfo
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.binding.HomeWidgetsBinding
import app.ui.homeinfo.HomeInfoTextFragment.Companion.newInfoFragment
import app.ui2.BaseViewModel
import ads.AdSpecialClickListener
import bv.AdCustomSliderListener as WidgetClickListener
import com.upromania.galdenor.R
import deeplink.DeepLinkRouter
import deeplink.LinkHandlerActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Acts as the click and selection listener for the widgets, card slider and ad slider that
 * FinancialsCashClubHandler binds with this fragment as owner.
 */
internal class FinancialsCashClubFragment :
    BaseFragment<WalletPaymentViewModel>(WalletPaymentViewModel::class),
    BenefitSelectionListener, LoadingAware, WidgetClickListener, AdSpecialClickListener {
    companion object {
        internal const val defaultIndex = 0
    }

    override val layoutId = R.layout.galdenor_fragment_financials_cashclub

    /**
     * Built with kind 0, so every row uses the cash club budget layout and is bound as a
     * CommissionItem; FinancialsCashClubHandler feeds it the receipt list.
     */
    internal val transactionsAdapter = FinancialsDelegateAdapter(CommissionItem.ITEM_CALLBACK, 0)

    // The view model is shared with the hosting activity.
    @OptIn(KoinInternalApi::class)
    override fun createViewModel(): BaseViewModel {
        // Taking the store from the activity rather than the fragment is what lets another
        // fragment in the same activity resolve this same instance.
        val viewModelStore = requireActivity().viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = getKoinScope()
        return resolveViewModel(
            WalletPaymentViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = scope,
            parameters = null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = viewModel
        vm.loadPaymentInfo(false)
        val disposables = vm.disposables
        val api = vm.paymentService
        // The widget request's disposable goes into the view model's disposables, with separate
        // handlers for the result and the error.
        disposables.add(api.getWidgets("-1", null, null, HomeListItemApiCall("/v1/widgets/cashbacks")).subscribe(ResultHandler2(PaymentResultHandler(vm, 0), 12), ResultHandler2(PaymentResultHandler(vm, 1), 13)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "FinanceCashbackScreen"
        val vm = viewModel
        // The kind index picks the handler branch: 0 paymentCompleted fills the ad slider, 1
        // resourceState stops the parent's refresh, 2 cartItems fills the card slider, 3 receipt
        // fills the transactions list, and 4 alerts falls to the error dialog branch.
        vm.paymentCompleted.observe(viewLifecycleOwner, ObserverAdapter(FinancialsCashClubHandler(this, 0), 16))
        vm.resourceState.observe(viewLifecycleOwner, ObserverAdapter(FinancialsCashClubHandler(this, 1), 16))
        vm.cartItems.observe(viewLifecycleOwner, ObserverAdapter(FinancialsCashClubHandler(this, 2), 16))
        vm.receipt.observe(viewLifecycleOwner, ObserverAdapter(FinancialsCashClubHandler(this, 3), 16))
        vm.alerts.observe(viewLifecycleOwner, ObserverAdapter(FinancialsCashClubHandler(this, 4), 16))
        (binding as HomeWidgetsBinding).apply {
            rvCashClubBudgets.isNestedScrollingEnabled = false
            rvCashClubBudgets.layoutManager = LinearLayoutManager(requireContext())
            val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // If the drawable cannot be loaded, or the fragment has no context, the divider keeps
            // its default drawable.
            context?.getDrawable(R.drawable.galdenor_divider_100light_150dark_no_horizontal_padding)?.let {
                divider.setDrawable(it)
            }
            rvCashClubBudgets.addItemDecoration(divider)
            rvCashClubBudgets.adapter = transactionsAdapter
        }
    }

    fun onRefresh() {
        // Passes true, whereas the first load in onCreate passes false.
        viewModel.loadPaymentInfo(true)
    }

    fun onRetry() {
    }

    fun onLoaded() {
    }

    override fun onCardSelected(item: CardItem?) {
    }

    fun onCardDetailsOpened(item: CardItem) {
    }

    override fun onWidgetClick(info: WidgetInfo) {
        // A missing action, title or text shows nothing.
        info.action?.title?.text?.let {
            newInfoFragment(it).show(childFragmentManager, "")
        }
    }

    override fun onSubmitted(info: WidgetInfo) {
        info.action?.title?.text?.let {
            newInfoFragment(it).show(childFragmentManager, "")
        }
    }

    override fun onItemSelected(item: HomeAdCustomSliderWidgetItem, position: Int) {
        item.action?.let { openLink(it) }
    }

    override fun onItemClick(item: HomeAdSpecialSliderWidgetItem, position: Int) {
        item.action?.let { openLink(it) }
    }

    override fun onActionClick(action: WidgetAction) {
        openLink(action)
    }

    override fun onItemMoved(action: WidgetAction) {
        openLink(action)
    }

    // Tries the in-app deep link first, then falls back to an external browser.
    fun openLink(action: WidgetAction) {
        var handled = false
        action.url?.let { url ->
            if (url.isNotEmpty()) {
                val activity = activity
                // In-app routing is tried only when the hosting activity is a LinkHandlerActivity;
                // handled keeps the router's answer.
                if (activity is LinkHandlerActivity) {
                    handled = DeepLinkRouter.routeUrl(activity, url)
                }
            }
        }
        // The external URL is used whenever routing did not report success, which includes an
        // empty or null url and a host activity that cannot route.
        if (!handled) {
            action.externalUrl?.let { url ->
                if (url.isNotEmpty()) {
                    try {
                        val uri = Uri.parse(url)
                        val view = Intent(Intent.ACTION_VIEW, uri)
                        // Opens the browser in a new task rather than on top of the current one.
                        view.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // Any exception from parsing or starting the activity, such as no app able
                        // to view the URI, is dropped, so the click does nothing.
                        startActivity(view)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val listener = findListener(NavigationListener::class)
    }
}
