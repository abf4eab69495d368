package scrolling

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset

/**
 * Maps a one-axis scroll amount to and from a two-dimensional offset (along the list's axis),
 * reverses it for reversed content and runs it through the scope of the scroll in progress
 * ([scrollScope], set when the scroll starts).
 */
class ScrollLogic(val isVertical: Boolean, val reverseDirection: Boolean) {
    lateinit var scrollScope: ScrollScope

    fun toOffset(delta: Float): Offset = if (isVertical) Offset(0f, delta) else Offset(delta, 0f)

    fun toFloat(offset: Offset): Float = if (isVertical) offset.y else offset.x

    fun reverseIfNeeded(offset: Offset): Offset = if (reverseDirection) offset * -1f else offset

    /** Scrolls by [offset] along the axis; returns the part that was consumed. [source] is the input kind. */
    fun performScroll(scope: ScrollScope, offset: Offset, source: Int): Offset = toOffset(scope.scrollBy(toFloat(offset)))
}
