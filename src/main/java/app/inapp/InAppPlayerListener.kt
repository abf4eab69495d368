/*
 * Watches the ad's player and reveals the media card at STATE_ENDED, which the replay button hides
 * again.
 */
package app.inapp

import android.view.View
import androidx.media3.common.Player

class InAppPlayerListener(private val fragment: InAppMessageDialogFragment) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Show the replay overlay again
        if (playbackState == Player.STATE_ENDED) {
            fragment.binding.mediaCard.visibility = View.VISIBLE
        }
    }
}
