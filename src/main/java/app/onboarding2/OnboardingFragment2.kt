/*
 * Shows a four-page tutorial pager with tabs and buttons, inside a BaseFragment bound to
 * TutorialViewModel. onAttach stores the host found by requireListener, which the click listeners
 * later cast to TelveRiaFragment, so onAttach must run before any tap.
 */
package app.onboarding2

import android.content.Context
import android.os.Bundle
import android.view.View
import app.telveria.TelveRiaView
import app.tutorial.TutorialViewModel
import app.tutorial2.TutorialPagerAdapter
import app.ui.binding.FinancialsTabsBinding
import com.upromania.galdenor.R
import jv.PageChangeListener
import app.ui2.BaseFragment

/**
 * First-open tutorial pager with skip and next buttons.
 */
class OnboardingFragment2 : BaseFragment<TutorialViewModel>(TutorialViewModel::class) {
    lateinit var navigationListener: TelveRiaView
    override val layoutId: Int
        get() = R.layout.galdenor_fragment_tutorial_firstopen

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // navigationListener is lateinit, so reading it before onAttach throws
        // UninitializedPropertyAccessException.
        navigationListener = requireListener(TelveRiaView::class) as TelveRiaView
    }

    override fun onViewCreated(aView: View, aSavedInstanceState: Bundle?) {
        // Every view access casts binding to FinancialsTabsBinding. The adapter gets the page list
        // "1" to "4", and the secondary label becomes mode 0 while the primary label becomes mode
        // 1.
        screenName = "OnboardingScreen"
        (binding as FinancialsTabsBinding).tabLayout.setupWithViewPager((binding as FinancialsTabsBinding).viewPager)
        (binding as FinancialsTabsBinding).viewPager.adapter = TutorialPagerAdapter(childFragmentManager, listOf("1", "2", "3", "4"))
        (binding as FinancialsTabsBinding).viewPager.addOnPageChangeListener(PageChangeListener(this, 2))
        (binding as FinancialsTabsBinding).secondaryLabel.setOnClickListener(OnboardingClickListener(this, 0))
        (binding as FinancialsTabsBinding).primaryLabel.setOnClickListener(OnboardingClickListener(this, 1))
    }

    companion object {
        const val FIRST_PAGE = 0
    }
}
