package overlays

import android.view.ViewGroup
import android.view.ViewGroupOverlay

/** The overlay of a view group. */
class GroupOverlay(group: ViewGroup) {
    val overlay: ViewGroupOverlay = group.overlay
}
