package scrollers

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller for the auto-scrolling sliders. Its only caller (AutoScrollTask) passes kind 2:
 * the target item's start is aligned with the list's start, as a snapping slider shows it.
 */
class CustomSmoothScroller(context: Context, private val kind: Int) : LinearSmoothScroller(context) {

    override fun getHorizontalSnapPreference(): Int =
        if (kind == 2) SNAP_TO_START else super.getHorizontalSnapPreference()
}
