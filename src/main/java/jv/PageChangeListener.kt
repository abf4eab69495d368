package jv

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.onboarding2.OnboardingFragment2
import app.ui.binding.FinancialsTabsBinding

/**
 * The first-open tutorial's pager: on the last page there is nothing left to skip, so the skip
 * label is hidden there and shown on the others. kind is kept as the callers give it.
 */
class PageChangeListener(private val fragment: OnboardingFragment2, private val kind: Int) :
    ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        val binding = fragment.binding as FinancialsTabsBinding
        val lastPage = (binding.viewPager.adapter?.count ?: 0) - 1
        binding.secondaryLabel.visibility = if (position == lastPage) View.INVISIBLE else View.VISIBLE
    }
}
