package app.dispatch3

import android.view.View
import android.widget.FrameLayout
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.upromania.galdenor.R

/**
 * The dashboard's delayed work; kind 0 (the only one) ends the snowfall a minute after it started.
 */
class DashboardRunnable(@JvmField val activity: GaldeNorDashboardMainActivity, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val view = activity.snowfallView ?: return
        // Every flake is stopped before the view is removed. The field is then nulled, so a second
        // run finds null and does nothing.
        view.flakes?.forEach { it.keepFalling = false }
        val layout = activity.findViewById<FrameLayout>(R.id.flDashboardOverallContainer)
        if (layout != null) {
            layout.removeView(view)
            layout.visibility = View.GONE
        }
        activity.snowfallView = null
    }
}
