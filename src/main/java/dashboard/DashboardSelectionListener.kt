package dashboard

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity

/** The dashboard's bottom-bar listener: a selected item shows its tab in [target]. */
class DashboardSelectionListener(@JvmField val target: GaldeNorDashboardMainActivity) :
    NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean = target.selectTab(item.itemId)
}
