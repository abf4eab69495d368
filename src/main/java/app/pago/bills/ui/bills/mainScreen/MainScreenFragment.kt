/*
 * Hosts a tab layout bound to a pager whose adapter starts with no pages, and keeps the chosen tab
 * across pauses and recreation. The selected index is captured in onPause, written to the saved
 * state, and read back in onViewStateRestored. Fragment result listeners on the activity and
 * parent fragment managers are registered from registerView, while initViews links the pager and
 * tabs to each other in both directions.
 */
package app.pago.bills.ui.bills.mainScreen

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.pago.bills.databinding.FragmentPagoMainScreenBinding
import app.koin.BaseFragment
import com.upromania.galdenor.R
import barcode.SwitchLambda as FragmentOwnerProducer
import barcode.ViewModelInitializer as ViewModelLazyInitializer
import kotlinx.coroutines.launch
import app.coroutines.DispatchingAction as ParametersProducer
import launchers.registerActivityLauncher
import app.gratuity.GratuityViewModel
import app.gratuity.MainScreenBinder
import mainscreen.MainScreenCoroutine
import app.pago.bills.ui.bills.mainScreen.BillsMainPagerAdapter as MainScreenPagerAdapter
import mainscreen.MainScreenResultListener
import mainscreen.MainScreenTabState
import pager.TabPageChangeCallback
import results.FragmentResultHandler
import tabs.TabSelectedListener
import app.pago.theme.ThemeProvider
import viewbinding.ViewBindingDelegate

class MainScreenFragment : BaseFragment(R.layout.fragment_pago_main_screen) {

    var tabState: MainScreenTabState? = null
    /**
     * Null until onPause or a state restore sets it; while it is null, nothing is saved under
     * selectedTab.
     */
    var selectedTabIndex: Int? = null
    lateinit var pagerAdapter: MainScreenPagerAdapter

    val binding: FragmentPagoMainScreenBinding by ViewBindingDelegate(MainScreenBinder)

    private val viewModelDelegate = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(this, FragmentOwnerProducer(this, 6), ParametersProducer(this, 14), 7),
    )

    val activityLauncher = registerActivityLauncher(this)

    val viewModel: GratuityViewModel
        get() = viewModelDelegate.value as GratuityViewModel

    override fun registerView() {
        viewLifecycleOwner.lifecycleScope.launch(block = MainScreenCoroutine(this, null, 5))

        activity?.supportFragmentManager?.setFragmentResultListener(
            "onConnectSuccessFragmentResult",
            this,
            MainScreenResultListener(this, 0),
        )

        // This ktx extension listens on parentFragmentManager with this fragment as the lifecycle
        // owner, unlike the activity-level listener above.
        setFragmentResultListener("save_for_later_result", FragmentResultHandler(this, 3))
    }

    override fun initViews() {
        lifecycleScope.launch(block = MainScreenCoroutine(this, null, 6))

        val adapter = MainScreenPagerAdapter(this)
        // Starts with an empty page list, so the pager shows nothing until pages is replaced.
        adapter.pages = emptyList()
        pagerAdapter = adapter

        val pager = binding.pager
        registerView(binding.root)
        val tabLayout = binding.tabLayout
        // requireNotNull throws IllegalArgumentException if the theme defines no billsTabStyle.
        val billsTabStyle = requireNotNull(ThemeProvider.theme.billsTabStyle)
        tabLayout.setConfig(billsTabStyle)

        pager.adapter = pagerAdapter
        // Keeps one page on each side of the current page created off screen.
        pager.offscreenPageLimit = 1

        // Keeps the pager and the tab layout in sync in both directions
        pager.registerOnPageChangeCallback(TabPageChangeCallback(tabLayout, 2))
        tabLayout.addOnTabSelectedListener(TabSelectedListener(pager, tabLayout))
        // Menu items exist only while the view is at least STARTED and are removed when the view
        // is destroyed.
        activity?.addMenuProvider(MainScreenMenuProvider(this), viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        selectedTabIndex?.let { outState.putInt("selectedTab", it) }

        outState.putBoolean("BACK_ACTION_STATE", shouldUnblockBackAction)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is missing, so a state saved while selectedTabIndex
            // was null restores as tab 0, not null.
            selectedTabIndex = savedInstanceState.getInt("selectedTab")
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onPause() {
        // Captured here so a later save sees the current page: if the user is on tab 2, pausing
        // stores 2, and selectedTab is saved as 2.
        selectedTabIndex = binding.pager.currentItem
        super.onPause()
    }
}
