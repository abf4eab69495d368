/*
 * Maps a bottom-bar container id to a new instance of that tab's navigation host, so each call
 * builds a fresh fragment; an id other than the five known containers throws
 * IllegalArgumentException.
 */
package navigation

import app.account.AccountContainerFragment
import app.benefits3.BenefitsHostFragment
import app.home.navigation.HomeContainerFragment
import app.ui.mission.MissionNavigatorFragment
import base.BaseNavigationFragment
import com.upromania.galdenor.R
import financials.nav.FinancialsNavigator

/**
 * The navigation host that owns each container id (each host names its own in getContainerId).
 */
object NavigationFragments {

    /**
     * JvmStatic lets Java callers call find on NavigationFragments directly, without going through
     * INSTANCE.
     */
    @JvmStatic
    fun find(containerId: Int): BaseNavigationFragment = when (containerId) {
        R.id.navigation_home_container -> HomeContainerFragment()
        R.id.navigation_financials_container -> FinancialsNavigator()
        R.id.navigation_account_container -> AccountContainerFragment()
        R.id.navigation_inbox_container -> BenefitsHostFragment()
        R.id.navigation_play_container -> MissionNavigatorFragment()
        else -> throw IllegalArgumentException("No navigation host for container $containerId")
    }
}
