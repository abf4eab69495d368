package layout

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs the action once, on the view's next global layout, and then stops listening.
 */
class LayoutListener(private val view: View, private val action: () -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        action()
    }
}
