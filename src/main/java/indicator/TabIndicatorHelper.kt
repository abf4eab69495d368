package indicator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.financials.transactions.MultiScrollListener
import com.google.android.material.tabs.TabLayout

/**
 * Keeps a slider's indicator tabs and its list in step: scrolling the list selects the tab whose
 * start position was passed last (MultiScrollListener kind 3 does the picking), and tapping a tab
 * scrolls the list to that tab's position. [scrollState] is 1 while idle, 2 while a tab tap is
 * scrolling the list (the tabs are left alone) and 3 while the user scrolls.
 */
class TabIndicatorHelper(
    val tabLayout: TabLayout,
    val recyclerView: RecyclerView,
    itemsPositionList: List<Int>,
) {
    val tabPositions: List<Int> = itemsPositionList

    val layoutManager: LinearLayoutManager
        get() = recyclerView.layoutManager as LinearLayoutManager

    var scrollState = 1

    private val scrollListener = MultiScrollListener(this, 3)

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // A selection made while the user scrolls comes from the scroll listener itself.
            if (scrollState == 3) return
            val position = tabPositions.getOrNull(tab.position) ?: return
            scrollState = 2
            recyclerView.smoothScrollToPosition(position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    fun attach() {
        recyclerView.addOnScrollListener(scrollListener)
        tabLayout.addOnTabSelectedListener(tabListener)
    }

    fun detach() {
        recyclerView.removeOnScrollListener(scrollListener)
        tabLayout.removeOnTabSelectedListener(tabListener)
    }
}
