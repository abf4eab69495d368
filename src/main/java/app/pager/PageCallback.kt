package app.pager

import androidx.viewpager2.widget.ViewPager2
import analytics.tracking.AnalyticsEvents

/**
 * A pager's page-change callback, by [kind]. 1: the financials tabs; when another tab is shown the
 * impressions gathered on the tab left are sent, as the screen does when it pauses (a guess from
 * FinancialsFragment.onPause; no other code shows what the tab change does).
 */
class PageCallback(private val target: Any, private val kind: Int) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        when (kind) {
            else -> AnalyticsEvents.flushImpressions()
        }
    }
}
