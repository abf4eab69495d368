/*
 * Hosts the account section's navigation stack in its child fragment manager, with AccountFragment
 * as the root. While the fragment is started it is registered on the default EventBus. A sticky
 * request to edit the profile pops every child back-stack entry and then navigates to
 * AccountProfileFragment. Saving cookie consent pops one entry, and back presses go to the host
 * activity.
 */
package app.account

import android.os.Bundle
import androidx.fragment.app.Fragment
import base.BaseNavigationFragment
import app.biometric.AccountFragment
import com.upromania.galdenor.R
import app.events2.FinancialsCheckoutGoToEditProfileEvent
import galdenor.navigation.NavigationListener
import listener.ActivityListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.profile.viewmodel.AccountProfileFragment

class AccountContainerFragment : BaseNavigationFragment(), CallbackListener, ActivityListener, NavigationListener {

    override fun getContainerId(): Int {
        return R.id.navigation_account_container
    }

    override fun createRootFragment(): Fragment {
        return AccountFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so this null overrides any value the base class assigned
        // during its own onCreate.
        screenName = null
    }

    override fun onCallbackReady() {}

    /**
     * Sticky delivery means an event posted while this fragment was stopped still arrives when
     * onStart registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FinancialsCheckoutGoToEditProfileEvent) {
        // Removing the sticky event stops it from being delivered again on every later onStart.
        EventBus.getDefault().removeStickyEvent(event)
        val childCount: Int = childFragmentManager.fragments.size
        // The count is read once before popping because the loop pops exactly that many entries;
        // with 3 entries, 3 immediate pops leave the stack empty before navigateTo runs.
        val backStackCount: Int = childFragmentManager.backStackEntryCount
        if (backStackCount > 0) {
            for (i in 0 until backStackCount) {
                // The immediate variant pops synchronously, so the stack is already cleared when
                // the navigation below is added.
                childFragmentManager.popBackStackImmediate()
            }
        } else if (childCount == 1) {
            val fragmentList: List<Fragment> = childFragmentManager.fragments
            (fragmentList[0] as? BaseNavigationFragment)?.createRootFragment()
        }
        navigateTo(this, AccountProfileFragment(), true)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so events are received only between
        // onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** The cookie choices opened from Legal (ConsentCookiesListFragment) were saved: back to Legal. */
    override fun onConsentSaved() {
        // Asynchronous pop of the top child entry, which returns to the screen beneath it.
        childFragmentManager.popBackStack()
    }

    /** Legal opens the cookie choices itself (LegalClickListener 3). */
    override fun openCookiesDetails() {}

    override fun handleBackPress() {
        activity?.onBackPressed()
    }

}
