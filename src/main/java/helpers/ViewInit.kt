package helpers

import android.view.View

/**
 * The last step after a view was restyled in code (ActionDispatcher kind 0): the view is laid out
 * and drawn again with its new margins, padding and background.
 */
object ViewInit {
    fun finish(view: View) {
        view.requestLayout()
        view.invalidate()
    }
}
