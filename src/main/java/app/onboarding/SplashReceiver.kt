/*
 * Broadcast receiver for the splash activity whose kind picks the reaction: kind 0 clears session
 * data and opens onboarding, and any other kind shows a generic error dialog tagged " [2]" with an
 * empty message.
 */
package app.onboarding

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util5.AppUtils
import com.jalvedex.ro.solde.galdenor.ui.splash.GaldeNorSplashActivity
import com.upromania.galdenor.R

class SplashReceiver(
    private val activity: GaldeNorSplashActivity,
    private val kind: Int
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> {
                AppUtils.clearSessionData(activity)
                activity.openOnboarding()
            }
            else -> {
                activity.showErrorDialog(activity.getString(R.string.galdenor_error_generic_title) + " [2]", "", dialogCallback = SplashErrorListener(activity, 2))
            }
        }
    }
}
