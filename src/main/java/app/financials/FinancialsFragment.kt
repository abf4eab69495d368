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
import com.upromania.galdenor.R
import financials.nav.NavigationListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts the financial tabs in a pager and forwards every navigation callback to the listener found
 * on attach.
 */
class FinancialsFragment : BaseFragment<FinancialsViewModel>(FinancialsViewModel::class),
    NavigationListener, LoadingHost
{

    private val layoutRes = R.layout.galdenor_fragment_financials
    private val pageCallback = PageCallback(this, 1)

    // Set in onAttach, so any callback that arrives before attach throws
    // UninitializedPropertyAccessException.
    private lateinit var navigationListener: NavigationListener
    // Replaced with a new adapter each time the category list is emitted.
    var adapter: MainScreenPagerAdapter? = null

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
        val pririnoCategory = currentCategories?.firstOrNull { it == FinancialTab.Pririno }
        if (pririnoCategory == null) {
            viewModel.loadCategories()
        }
    }

    // Categories
    override fun onCategorySelected(id: String?) {
        navigationListener.onCategorySelected(id)
    }

    override fun onCategoryOpened(categoryId: String, categoryTreeId: String) {
        navigationListener.onCategoryOpened(categoryId, categoryTreeId)
    }

    // Benefits
    override fun onBenefitSelected(benefitId: String) {
        navigationListener.onBenefitSelected(benefitId)
    }

    override fun onBenefitOpened(benefitId: String) {
        navigationListener.onBenefitOpened(benefitId)
    }

    override fun onBenefitViewed(benefitId: String) {
        navigationListener.onBenefitViewed(benefitId)
    }

    override fun onBenefitClaimed(benefitId: String) {
        navigationListener.onBenefitClaimed(benefitId)
    }

    override fun onBenefitRemoved(benefitId: String) {
        navigationListener.onBenefitRemoved(benefitId)
    }

    override fun onBenefitStatusChanged(benefitId: String, status: Boolean) {
        navigationListener.onBenefitStatusChanged(benefitId, status)
    }

    override fun onBenefitShared(benefitId: String, name: String?) {
        navigationListener.onBenefitShared(benefitId, name)
    }

    override fun onBenefitCancelled(benefitId: String) {
        navigationListener.onBenefitCancelled(benefitId)
    }

    override fun onBenefitToggled(benefitId: String, value: Boolean) {
        navigationListener.onBenefitToggled(benefitId, value)
    }

    override fun onBenefitLinked(benefitId: String, value: String?) {
        navigationListener.onBenefitLinked(benefitId, value)
    }

    override fun onBenefitHidden(benefitId: String) {
        navigationListener.onBenefitHidden(benefitId)
    }

    override fun onBenefitDetails(benefitId: String) {
        navigationListener.onBenefitDetails(benefitId)
    }

    override fun onTabChanged(id: String?) {
        navigationListener.onTabChanged(id)
    }

    override fun h1() {
        AnalyticsEvents.flushImpressions()
        P0 = true
    }

    override val layoutId: Int get() {
        return layoutRes
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = requireListener(NavigationListener::class)
    }

    // Registering pairs with the unregister in s1. EventBus throws if the same subscriber is
    // registered twice, and the sticky ReloadEvent is delivered as soon as registration happens.
    override fun r1() {
        super.r1()
        EventBus.getDefault().register(this)
    }

    // Unregisters before super so no event reaches this fragment while it is being torn down.
    override fun s1() {
        EventBus.getDefault().unregister(this)
        super.s1()
    }

    override fun onResumeRefresh() {
        (requireBinding() as SwipeTabsBinding).pager.post { hideRefreshing() }
    }

    // The page callback is removed before it is added, so a recreated view never holds it twice.
    // Removing one that was never added does nothing.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        n1 = null

        (requireBinding() as SwipeTabsBinding).pager.unregisterOnPageChangeCallback(pageCallback)
        (requireBinding() as SwipeTabsBinding).pager.registerOnPageChangeCallback(pageCallback)
        (requireBinding() as SwipeTabsBinding).pager.setOffscreenPageLimit(6)
        (requireBinding() as SwipeTabsBinding).pager.setUserInputEnabled(false)
        (requireBinding() as SwipeTabsBinding).tabs.setTabRippleColor(null)
        (requireBinding() as SwipeTabsBinding).swipeRefresh.setOnRefreshListener(MenuItemClickListener(this, 1))
        // Bound to viewLifecycleOwner, so emissions stop when the view is destroyed and resume
        // with the latest list for a new view.
        viewModel.categories.observe(viewLifecycleOwner) { tabs ->
            adapter = MainScreenPagerAdapter(this, tabs)
            (requireBinding() as SwipeTabsBinding).pager.adapter = adapter
        }
    }

    // Needs a live binding. Callers post it on the pager so it runs on a later main-thread pass.
    fun hideRefreshing() {
        (requireBinding() as SwipeTabsBinding).swipeRefresh.isRefreshing = false
    }

    override fun onRefreshRequested() {
        navigationListener.onRefreshRequested()
    }

    override fun onNextStep() {
        navigationListener.onNextStep()
    }

    override fun onHelp() {
        navigationListener.onHelp()
    }

    override fun onBack() {
        navigationListener.onBack()
    }

    override fun onBackToTop() {
        navigationListener.onBackToTop()
    }

    override fun onSettings() {
        navigationListener.onSettings()
    }

    override fun onClose() {
        navigationListener.onClose()
    }

    companion object {
        const val NO_SOURCE = 0
    }
}
