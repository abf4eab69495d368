package pager

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * Keeps a tab layout on the pager's page; [kind] says which screen's (2: the bills main screen).
 */
class TabPageChangeCallback(private val tabLayout: TabLayout, private val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (tabLayout.selectedTabPosition != position) {
            tabLayout.selectTab(tabLayout.getTabAt(position))
        }
    }
}
