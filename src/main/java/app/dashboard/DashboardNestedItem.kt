package app.dashboard

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.util5.AppUtils
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.upromania.galdenor.R

/** A tab of the dashboard a screen sends the user back to, by its navigation host's id. */
enum class DashboardNestedItem(val containerId: Int) {
    HOME(R.id.navigation_home_container),
    PRIRINO(R.id.navigation_financials_container),
    ACCOUNT(R.id.navigation_account_container)
}

/**
 * Opens the dashboard on [item]'s tab: the dashboard showing the screen selects the tab; from any
 * other activity the dashboard is started.
 */
fun AppUtils.startDashboardScreenWithOpeningFragment(activity: FragmentActivity, item: DashboardNestedItem) {
    val dashboard = activity as? GaldeNorDashboardMainActivity
    if (dashboard != null) {
        dashboard.navView().selectedItemId = item.containerId
    } else {
        activity.startActivity(Intent(activity, GaldeNorDashboardMainActivity::class.java))
    }
}
