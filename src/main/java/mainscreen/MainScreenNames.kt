package mainscreen

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.gratuity.MainScreenTabsState
import app.gratuity.TabsUiEffect
import app.pago.bills.domain.models.mainScreen.MainScreenTab
import app.pago.bills.ui.bills.mainScreen.MainScreenFragment
import app.pago.freemium.PagoFreemiumManager
import com.upromania.galdenor.R
import df.PreselectSubscriptionDeeplink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/*
 * The bills main screen's (MainScreenFragment) coroutines and result listeners.
 */

/** The tabs the main screen shows last, with the error its view model reported. */
typealias MainScreenTabState = MainScreenTabsState

/**
 * The main screen's work; [kind] says which:
 * - 5: while the view is started, follows the view model: its tabs go to the pager and the tab
 *   layout (the tab picked before is shown again), and its effects are run (the subscriptions
 *   open with the given one preselected);
 * - 6: for the fragment's life, takes the view model's one-off events (TabsUiEvent declares no
 *   kind yet). The gratuity end intro is not asked for here: the view model asks for it once as it
 *   starts (updateTabs), and a second request read the campaign before the first saved its flag,
 *   so the intro showed twice.
 */
class MainScreenCoroutine(
    private val fragment: MainScreenFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { fragment.viewModel.combinedState.collect { showTabs(it) } }
                launch {
                    fragment.viewModel.navigationFlow.collect { effect ->
                        when (effect) {
                            is TabsUiEffect.OpenSubscriptions -> PagoFreemiumManager.startFlow(
                                fragment.requireActivity(),
                                PreselectSubscriptionDeeplink(effect.subscriptionId),
                            )
                        }
                    }
                }
            }
            6 -> fragment.viewModel.eventFlowReadOnly.collect { }
            else -> throw IllegalArgumentException("MainScreenCoroutine kind $kind is not written")
        }
    }

    private fun showTabs(state: MainScreenTabsState) {
        fragment.tabState = state
        fragment.pagerAdapter.pages = state.tabs
        fragment.binding.tabLayout.setTabs(state.tabs.map { fragment.getString(titleOf(it)) })
        fragment.selectedTabIndex?.takeIf { it in state.tabs.indices }?.let { fragment.binding.pager.setCurrentItem(it, false) }
    }

    private fun titleOf(tab: MainScreenTab): Int = when (tab) {
        MainScreenTab.BILLS -> R.string.pago_tab_bills
        MainScreenTab.PROVIDERS -> R.string.pago_tab_providers
        MainScreenTab.HISTORY -> R.string.pago_tab_history
    }
}

/** Shows the bills tab of the main screen (when it has one), also when its tabs are shown again on start. */
internal fun MainScreenFragment.showBillsTab() {
    val index = tabState?.tabs?.indexOf(MainScreenTab.BILLS) ?: -1
    if (index >= 0) {
        selectedTabIndex = index
        binding.pager.currentItem = index
    }
}

/**
 * The main screen's fragment results; [kind] says which:
 * - 0: an account was connected ("onConnectSuccessFragmentResult"): the bills tab is shown.
 */
class MainScreenResultListener(private val fragment: MainScreenFragment, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> fragment.showBillsTab()
            else -> throw IllegalArgumentException("MainScreenResultListener kind $kind is not written")
        }
    }
}
