package app.subscriptions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.financials.transactions.MultiScrollListener
import app.form.CallbackTextWatcher
import app.subscriptiondetails.Marker
import app.subscriptiondetails.SubscriptionDetailsBottomSheet
import app.ui.binding.ConsentListBinding
import app.ui2.BaseFragment
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
import eq.MultiTypeAdapter
import financials.nav.NavigationListener
import subscription.model.StartAmountItem
import subscription.model.StartAmountState
import subscription.model.SubscriptionsResponse
import subscriptions.LogInModalState

/**
 * The subscriptions tab of the financials screen: the user's subscriptions, one card each, searched
 * by the text of the search field (CallbackTextWatcher kind 16 writes it to the view model's
 * search); a card tap opens its details sheet. In landscape the header slides away while the list
 * scrolls (MultiScrollListener kind 8), by [maxTranslation].
 */
class SubscriptionsFragment :
    BaseFragment<SubscriptionsViewModel>(SubscriptionsViewModel::class),
    SubscriptionsEventHandler,
    Marker {

    override val layoutId: Int = R.layout.galdenor_fragment_financials_subscriptions

    var isLandscape: Boolean = false

    /** The header's height, measured once it is laid out; 0 until then. */
    var headerHeight: Int = 0

    /** How far the header slides up in landscape: all of it. */
    val maxTranslation: Int
        get() = headerHeight

    val subscriptionsAdapter = MultiTypeAdapter(this)

    /** The host that opens a subscription's benefit, when the screen has one. */
    val navigationListener: NavigationListener?
        get() = runCatching { findListener(NavigationListener::class) }.getOrNull()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "SubscriptionsScreen"
        isLandscape = resources.getBoolean(R.bool.galdenor_is_landscape)

        val binding = binding as ConsentListBinding
        binding.setVariable(18, viewModel)
        binding.listView.adapter = subscriptionsAdapter
        binding.listView.addOnScrollListener(MultiScrollListener(this, 8))
        binding.searchInput.addTextChangedListener(CallbackTextWatcher(this, 16))
        if (isLandscape) {
            binding.rootLayout.post { headerHeight = binding.rootLayout.height }
        }

        viewModel.state.observe(viewLifecycleOwner, Observer { render(it) })
        // Every change of the search text reloads the list with it.
        viewModel.search.observe(viewLifecycleOwner, Observer { viewModel.load(it, true) })
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { message ->
            showError(null, message, null)
        })
        viewModel.load(null, true)
    }

    /** A sheet opened from the list reports back: after a subscription change the list reloads. */
    fun send(state: LogInModalState) {
        when (state) {
            LogInModalState.SubscriptionDetailsScreen -> viewModel.load(viewModel.search.value, true)
        }
    }

    /** A card was tapped: its details sheet opens, reporting back to this screen. */
    override fun invoke(subscription: StartAmountState) {
        val sheet = SubscriptionDetailsBottomSheet()
        sheet.arguments = Bundle().apply {
            putSerializable(SubscriptionDetailsBottomSheet.ARG_SUBSCRIPTION, subscription)
        }
        sheet.navigator = this
        sheet.show(childFragmentManager, "SubscriptionDetails")
    }

    // One card per subscription of a successful answer; the empty state shows when there is none.
    private fun render(resource: ResourceWrapper<SubscriptionsResponse>?) {
        if (resource?.status != ResourceWrapper.Status.SUCCESS) return
        val subscriptions = resource.data?.data.orEmpty()
        subscriptionsAdapter.submitList(subscriptions.map { response ->
            StartAmountItem(
                StartAmountState(
                    response,
                    response.name,
                    response.partner?.name,
                    response.partner?.imageUrl,
                    response.partner?.imageUrl,
                    response.total?.value,
                    // The card's two text lines (StartAmountBinding's value and footer texts).
                    response.name,
                    response.partner?.name,
                )
            )
        })
        (binding as ConsentListBinding).emptyStateBinding.root.visibility =
            if (subscriptions.isEmpty()) View.VISIBLE else View.GONE
    }
}
