/*
 * Shows a tabbed pager whose tabs come from FinancialsViewModel.categories, and lets pages ask for
 * navigation that is passed on to a listener supplied by the host. Each time the category list
 * changes, the old TabLayoutMediator is detached, a new MainScreenPagerAdapter is built for the
 * new list, and a new mediator is attached. Between onStart and onStop the fragment is an EventBus
 * subscriber. A ReloadEvent stops the swipe refresh spinner, and a Pririno invitation event
 * reloads the tabs when that tab is missing. Most of the methods only forward calls to
 * navigationListener.
 */
package app.financials

import android.content.Context
import android.os.Bundle
import android.view.View
import analytics.tracking.AnalyticsEvents
import app.ui2.BaseFragment
import app.events2.FinancialsPaymentsNewPririnoInvitationAddedEvent
import app.events2.ReloadEvent
import app.gratuity.MainScreenPagerAdapter
import app.gratuity.MenuItemClickListener
import app.pager.PageCallback
import app.ui.binding.SwipeTabsBinding
import com.google.android.material.tabs.TabLayoutMediator
import financials.FinancialsTabConfigurationStrategy
import benefit.voucher.DordeLorValueResponse
import com.upromania.galdenor.R
import financials.nav.NavigationListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FinancialsFragment : BaseFragment<FinancialsViewModel>(FinancialsViewModel::class),
    NavigationListener, LoadingHost
{

    // Returned by the layoutId getter below.
    private val layoutRes = R.layout.galdenor_fragment_financials
    // One instance is kept for the fragment's life, so onViewCreated can unregister it before
    // registering it again. This keeps the pager from holding two copies of the callback.
    private val pageCallback = PageCallback(this, 1)

    // Set in onAttach, so any forwarding method called before attach throws
    // UninitializedPropertyAccessException.
    private lateinit var navigationListener: NavigationListener
    // Replaced by a new adapter on every categories emission, and null until the first one.
    var adapter: MainScreenPagerAdapter? = null
    // Kept so the mediator for the previous adapter can be detached before a new one is attached.
    private var mediator: TabLayoutMediator? = null

    // events
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: ReloadEvent) {
        (requireBinding() as SwipeTabsBinding).pager.post { hideRefreshing() }
    }

    // Reloads only when the Pririno tab is absent. A null category list also counts as absent, so
    // it triggers a load.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinancialsPaymentsNewPririnoInvitationAddedEvent) {
        val currentCategories = viewModel.categories.value
        // Tabs are matched by equality with FinancialTab.Pririno. For example, [Transactions,
        // Core, Wallet, CashClub] gives null here and starts a reload.
        val pririnoCategory = currentCategories?.firstOrNull { it == FinancialTab.Pririno }
        if (pririnoCategory == null) {
            // loadCategories reads the stored profile again, so a profile that now has the Pririno
            // module produces a list containing both Pririno and Subscriptions.
            viewModel.loadCategories()
        }
    }

    // Catalogue: categories, labels and brands, and their offer variants
    override fun openCategory(categoryId: String, treeId: String?) {
        // Each NavigationListener override from here down passes its arguments unchanged to the
        // listener resolved in onAttach. None adds its own behaviour.
        navigationListener.openCategory(categoryId, treeId)
    }

    override fun openLabel(labelId: String, treeId: String?) {
        navigationListener.openLabel(labelId, treeId)
    }

    override fun openBrand(brandId: String, treeId: String?, categoryId: String?, labelId: String?) {
        navigationListener.openBrand(brandId, treeId, categoryId, labelId)
    }

    override fun openOfferCategory(categoryId: String, treeId: String?) {
        navigationListener.openOfferCategory(categoryId, treeId)
    }

    override fun openOfferLabel(labelId: String, treeId: String?) {
        navigationListener.openOfferLabel(labelId, treeId)
    }

    override fun openOfferBrand(brandId: String, treeId: String?, categoryId: String?, labelId: String?) {
        navigationListener.openOfferBrand(brandId, treeId, categoryId, labelId)
    }

    override fun openBenefitCategories() {
        navigationListener.openBenefitCategories()
    }

    override fun openBenefitCategory(category: String) {
        navigationListener.openBenefitCategory(category)
    }

    override fun openBenefitsCatalog() {
        navigationListener.openBenefitsCatalog()
    }

    override fun openFavoriteBenefits() {
        navigationListener.openFavoriteBenefits()
    }

    override fun openReceivedBenefits() {
        navigationListener.openReceivedBenefits()
    }

    override fun openWalletEnrollment(url: String?) {
        navigationListener.openWalletEnrollment(url)
    }

    // Benefits
    override fun openCulture() {
        navigationListener.openCulture()
    }

    override fun openVacation() {
        navigationListener.openVacation()
    }

    override fun openGift() {
        navigationListener.openGift()
    }

    override fun openDejun() {
        navigationListener.openDejun()
    }

    override fun openDejunDetails(value: String) {
        navigationListener.openDejunDetails(value)
    }

    override fun openVoucher(id: String, external: Boolean) {
        navigationListener.openVoucher(id, external)
    }

    override fun openVoucherFuel(id: String) {
        navigationListener.openVoucherFuel(id)
    }

    override fun openPago(id: String) {
        navigationListener.openPago(id)
    }

    override fun openWorldClass(id: String) {
        navigationListener.openWorldClass(id)
    }

    override fun openWorldClassDetails(id: String, value: String) {
        navigationListener.openWorldClassDetails(id, value)
    }

    override fun openSubscription(id: String, external: Boolean) {
        navigationListener.openSubscription(id, external)
    }

    override fun openPrivatePension(id: String) {
        navigationListener.openPrivatePension(id)
    }

    override fun openPrivatePensionDetails(id: String, value: String) {
        navigationListener.openPrivatePensionDetails(id, value)
    }

    override fun openSport(id: String) {
        navigationListener.openSport(id)
    }

    override fun openMedicalInsurance(id: String) {
        navigationListener.openMedicalInsurance(id)
    }

    override fun openCashOut(id: String) {
        navigationListener.openCashOut(id)
    }

    override fun openInsurance(id: String) {
        navigationListener.openInsurance(id)
    }

    override fun openBenefitQr(value: DordeLorValueResponse) {
        navigationListener.openBenefitQr(value)
    }

    override fun onBenefitsBackRequested() {
        navigationListener.onBenefitsBackRequested()
    }

    override fun onVoucherAdded(voucherId: String?) {
        navigationListener.onVoucherAdded(voucherId)
    }

    override fun navigateSurvey() {
        navigationListener.navigateSurvey()
    }

    override fun navigateHistory() {
        navigationListener.navigateHistory()
    }

    override fun navigateShowDetail() {
        navigationListener.navigateShowDetail()
    }

    override fun navigateBusiness(error: Any?) {
        navigationListener.navigateBusiness(error)
    }

    // This method and navigate below take the same three values but forward them to different
    // listener methods.
    override fun openWalletPayment(cartId: String, orderNumber: String, walletPaymentWebUrl: String) {
        navigationListener.openWalletPayment(cartId, orderNumber, walletPaymentWebUrl)
    }

    override fun navigate(cartId: String, orderNumber: String, walletPaymentWebUrl: String) {
        navigationListener.navigate(cartId, orderNumber, walletPaymentWebUrl)
    }

    override fun onPause() {
        // Impressions are flushed before the base class pauses.
        AnalyticsEvents.flushImpressions()
        super.onPause()
    }

    override val layoutId: Int get() {
        return layoutRes
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved only after super.onAttach has run.
        navigationListener = requireListener(NavigationListener::class)
    }

    // Registering pairs with the unregister in onStop. EventBus throws if the same subscriber is
    // registered twice, and the sticky ReloadEvent is delivered as soon as registration happens.
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    // Unregistering before super.onStop mirrors the order used in onStart.
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    // Posting to the pager runs hideRefreshing on a later pass of the main message queue, not
    // within the current call.
    fun onResumeRefresh() {
        (requireBinding() as SwipeTabsBinding).pager.post { hideRefreshing() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class is given a null screen name for this fragment.
        screenName = null

        (requireBinding() as SwipeTabsBinding).pager.unregisterOnPageChangeCallback(pageCallback)
        (requireBinding() as SwipeTabsBinding).pager.registerOnPageChangeCallback(pageCallback)
        (requireBinding() as SwipeTabsBinding).pager.setOffscreenPageLimit(6)
        (requireBinding() as SwipeTabsBinding).pager.setUserInputEnabled(false)
        (requireBinding() as SwipeTabsBinding).tabs.setTabRippleColor(null)
        (requireBinding() as SwipeTabsBinding).swipeRefresh.setOnRefreshListener(MenuItemClickListener(this, 1))
        // The ViewModel loads categories in its init, so LiveData delivers the current list as
        // soon as this observer is registered. The tabs are therefore built right away, and again
        // after every loadCategories.
        viewModel.categories.observe(viewLifecycleOwner) { tabs ->
            mediator?.detach()
            // Every list builds a fresh adapter, so pages are recreated even when the tab list is
            // unchanged.
            adapter = MainScreenPagerAdapter(this, tabs)
            (requireBinding() as SwipeTabsBinding).pager.adapter = adapter
            // The mediator is attached only after the pager has its adapter, because
            // TabLayoutMediator throws if it is attached to a pager with no adapter.
            mediator = TabLayoutMediator((requireBinding() as SwipeTabsBinding).tabs, (requireBinding() as SwipeTabsBinding).pager, FinancialsTabConfigurationStrategy(tabs)).also { it.attach() }
        }
    }

    // Called from the posted runnables above, and as the fragment's override of hideRefreshing.
    override fun hideRefreshing() {
        (requireBinding() as SwipeTabsBinding).swipeRefresh.isRefreshing = false
    }

    /**
     * The pull to refresh: the tabs are loaded again; the new pager pages load their content and
     * end the refresh through hideRefreshing.
     */
    fun onRefreshRequested() {
        // Runs synchronously and sets categories on the calling thread, which fires the observer
        // set up in onViewCreated.
        viewModel.loadCategories()
    }

    // Every caller casts the returned binding to SwipeTabsBinding before using the pager, tabs or
    // swipeRefresh.
    private fun requireBinding() = binding

    companion object {
        const val NO_SOURCE = 0
    }
}
