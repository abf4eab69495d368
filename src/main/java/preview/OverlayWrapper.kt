package preview

import android.view.View

/** Holds the overlay view an animation shows (AnimatorAdapter kind 12 makes it visible on start). */
interface OverlayWrapper {
    val view: View
}
