package app.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.infobanner.InfoBannerWidgetLayout

/**
 * Listens to the info banner's Lottie animation: once it starts, the banner's still image stays
 * hidden so that only the animation shows.
 */
class HomeAnimatorListener(val layout: InfoBannerWidgetLayout, val kind: Int) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        layout.binding.iconFour.visibility = View.GONE
    }
}
