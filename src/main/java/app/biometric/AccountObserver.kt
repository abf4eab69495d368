package app.biometric

import android.content.Intent
import android.view.View
import app.util5.AppUtils
import com.jalvedex.ro.solde.galdenor.ui.onboarding.GaldeNorOnboardingActivity
import android.widget.Toast
import app.listeners3.UserProfile2
import app.ui.binding.AccountOptionsBinding
import com.bumptech.glide.Glide

/**
 * The account screen's view-model observers; [kind] picks the stream:
 * 0 operationSucceeded (the logout went through: the session data is cleared and the sign-in
 * opens, as the first commit's unbuilt DashboardCallback 0, this observer under another name, does),
 * 1 userProfile (name and inbox badge), 2 statusUpdates (the biometric registration result, shown
 * on the fingerprint switch), 3 avatarImage (the avatar picture's address), 4 errorMessage (a
 * toast), 5 upPlayEnabled (the up-coins block).
 */
class AccountObserver(val fragment: AccountFragment, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val views = fragment.binding as AccountOptionsBinding
        when (kind) {
            0 -> if (value == true) {
                AppUtils.clearSessionData(fragment.requireContext().applicationContext)
                val activity = fragment.requireActivity()
                activity.startActivity(Intent(activity, GaldeNorOnboardingActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                activity.finish()
            }
            1 -> {
                val profile = value as UserProfile2?
                views.labelFourth.text = listOfNotNull(profile?.firstName, profile?.lastName).joinToString(" ")
                fragment.updateCartBadge(profile)
            }
            2 -> views.enableSwitch.isChecked = value == true
            3 -> {
                val url = value as String?
                if (!url.isNullOrEmpty()) Glide.with(fragment).load(url).into(views.avatarImage)
            }
            4 -> {
                val message = value as String?
                if (!message.isNullOrEmpty()) Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
            }
            else -> views.clAccountUpCoins.visibility = if (value == true) View.VISIBLE else View.GONE
        }
        return Unit
    }
}
