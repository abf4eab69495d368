package tabs

import androidx.viewpager2.widget.ViewPager2
import app.pago.ui.components.PagoTabLayout
import com.google.android.material.tabs.TabLayout

/** Shows the pager page of the picked tab and gives the tabs their selected / unselected style. */
class TabSelectedListener(private val pager: ViewPager2, private val tabLayout: PagoTabLayout) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (pager.currentItem != tab.position) pager.currentItem = tab.position
        tabLayout.getTabBinding(tab.position)?.let { tabLayout.applySelectedTabStyle(it) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tabLayout.getTabBinding(tab.position)?.let { tabLayout.applyUnselectedTabStyle(it) }
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
