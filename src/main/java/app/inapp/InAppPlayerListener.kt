package app.inapp

import android.view.View
import l6.l0_2

class InAppPlayerListener(private val fragment: InAppMessageDialogFragment) : l0_2 {
    /**
     * Only state 4 shows the overlay; other states leave it as is.
     */
    override fun j(playbackState: Int) {
        // Show the replay overlay again
        if (playbackState == 4) {
            fragment.binding.cvPlay.visibility = View.VISIBLE
        }
    }
}
