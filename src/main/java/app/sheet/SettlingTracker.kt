package app.sheet

import androidx.customview.widget.ViewDragHelper
import com.google.android.material.sidesheet.SideSheetBehavior

/**
 * Keeps a side sheet settling toward [targetState] frame by frame; [isPosted] is set while a step
 * is posted, [settle] posts the next one.
 */
class SettlingTracker(
    val behavior: SideSheetBehavior<*>,
    val dragHelper: ViewDragHelper?,
    private val settle: (Int) -> Unit
) {
    var isPosted = false
    var targetState = 0

    fun continueSettlingTo(state: Int) {
        targetState = state
        settle(state)
    }
}
