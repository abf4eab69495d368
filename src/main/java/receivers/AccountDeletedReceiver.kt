package receivers

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util5.AppUtils
import com.jalvedex.ro.solde.galdenor.ui.onboarding.GaldeNorOnboardingActivity

/**
 * Hears that the user's account is gone (deleted, or its session refused by the server): the
 * stored session is cleared and the user is taken back to onboarding, as the splash screen does.
 * kind is kept as the callers give it; every kind behaves the same.
 */
class AccountDeletedReceiver(private val activity: Activity, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AppUtils.clearSessionData(activity)
        val onboarding = Intent(activity, GaldeNorOnboardingActivity::class.java)
        onboarding.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(onboarding)
        activity.finish()
    }
}
