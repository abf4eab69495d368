/*
 * Handles taps on the tutorial's two buttons. Any mode other than 0 advances the fragment's pager
 * by one page until the last page. Mode 0, or a tap on the last page, starts
 * GaldeNorOnboardingActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes the current activity. The
 * pager is read through the fragment's binding cast to FinancialsTabsBinding and the host through
 * navigationListener, so the listener works only after OnboardingFragment2 has attached and
 * created its view.
 */
package app.onboarding2

import android.content.Intent
import android.view.View
import app.telveria.TelveRiaFragment
import app.ui.binding.FinancialsTabsBinding
import com.jalvedex.ro.solde.galdenor.ui.onboarding.GaldeNorOnboardingActivity

/**
 * Skip (mode 0) and next (mode 1) buttons of the first-open tutorial.
 */
class OnboardingClickListener(private val fragment: OnboardingFragment2, private val mode: Int) : View.OnClickListener {
    override fun onClick(aView: View?) {
        when (mode) {
            0 -> {
                // navigationListener must be a TelveRiaFragment here; any other
                // TelveRiaView throws ClassCastException.
                val hostFragment = fragment.navigationListener as TelveRiaFragment
                val activity = hostFragment.activity
                // A host fragment that is no longer attached has no activity, so the tap then does
                // nothing.
                if (activity != null) {
                    val intent = Intent(activity, GaldeNorOnboardingActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    hostFragment.startActivity(intent)
                    activity.finish()
                }
            }
            else -> {
                // With four pages, from page 2 nextButtonPos is 3, below 4, so the pager moves to
                // page 3; from page 3 it is 4, so the tutorial ends. A missing adapter gives
                // itemsCount 0, so any tap leaves the tutorial.
                val nextButtonPos = (fragment.binding as FinancialsTabsBinding).viewPager.currentItem + 1
                val itemsCount = (fragment.binding as FinancialsTabsBinding).viewPager.adapter?.count ?: 0
                if (nextButtonPos < itemsCount) {
                    val pager = (fragment.binding as FinancialsTabsBinding).viewPager
                    pager.currentItem = pager.currentItem + 1
                } else {
                    // Last page: leave the tutorial for the onboarding screen.
                    val hostFragment = fragment.navigationListener as TelveRiaFragment
                    val activity = hostFragment.activity
                    if (activity != null) {
                        val intent = Intent(activity, GaldeNorOnboardingActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        hostFragment.startActivity(intent)
                        activity.finish()
                    }
                }
            }
        }
    }
}
