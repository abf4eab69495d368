/*
 * Routes taps on the in-app ad dialog by the integer code it was built with. Codes 0 and 1 log the
 * selection, try to open the link and dismiss. Code 2 toggles mute, code 3 hides the replay card
 * and restarts playback, and any other code dismisses.
 */
package app.inapp

import analytics.tracking.AnalyticsEvents
import android.view.View
import app.home.widget.WidgetAction
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity

class InAppClickListener(private val fragment: InAppMessageDialogFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0, 1 -> { // Media Click
                val data = fragment.arguments?.getSerializable("ARG_INAPP_MESSAGE") as? InAppAdDisplayData
                if (data != null) {
                    AnalyticsEvents.logSelectContent(data.originalItem)

                    // This local shadows the constructor's action code; the branch is already
                    // chosen, so only the link uses it.
                    val action = WidgetAction(data.actionUrl, data.externalUrl)
                    // The link opens only if the parent fragment or activity implements
                    // OnboardingCallback and the activity is GaldeNorDashboardMainActivity. The
                    // dismiss still runs whenever the argument was found.
                    val host = fragment.parentFragment as? OnboardingCallback ?: fragment.activity as? OnboardingCallback
                    if (host != null) {
                        (fragment.activity as? GaldeNorDashboardMainActivity)?.openWidgetLink(action)
                    }
                    fragment.dismiss()
                }
            }
            2 -> { // Mute
                fragment.muted = !fragment.muted
                // Volume 0 or 1 follows the flipped flag; with no player, only the flag and icon
                // change.
                val volume = if (fragment.muted) 0f else 1f
                fragment.player?.volume = volume
                fragment.binding.tertiaryButton.setImageResource(if (fragment.muted) android.R.drawable.ic_lock_silent_mode else android.R.drawable.ic_lock_silent_mode_off)
            }
            3 -> { // Secondary (Replay)
                // Hides the card that InAppPlayerListener shows at STATE_ENDED, then rewinds and
                // resumes playback.
                fragment.binding.mediaCard.visibility = View.GONE
                fragment.player?.let {
                    it.seekTo(0L)
                }
                fragment.player?.playWhenReady = true
            }
            else -> fragment.dismiss()
        }
    }
}
