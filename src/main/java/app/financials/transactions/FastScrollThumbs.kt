package app.financials.transactions

import androidx.recyclerview.widget.RecyclerView

/**
 * The scrollbar thumbs of a list (MultiScrollListener kind 7 recomputes them on every scroll): the
 * track lengths are the list's visible extent, a thumb is shown only on an axis whose content is
 * longer than its track, and [state] is 0 while no thumb is shown, 1 while one is.
 */
class FastScrollThumbs(
    val recyclerView: RecyclerView,
    val minThumbLength: Int,
) {
    var verticalTrackLength: Int = 0
    var horizontalTrackLength: Int = 0
    var isVerticalVisible: Boolean = false
    var isHorizontalVisible: Boolean = false
    var verticalThumbOffset: Int = 0
    var verticalThumbLength: Int = 0
    var horizontalThumbOffset: Int = 0
    var horizontalThumbLength: Int = 0
    var state: Int = 0
        private set

    /** Stores the new state and redraws the list so the thumbs follow it. */
    fun setState(newState: Int) {
        state = newState
        recyclerView.invalidate()
    }
}
