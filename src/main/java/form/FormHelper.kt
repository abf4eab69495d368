package form

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * The keyboard handling of a pago form screen: a touch on the form outside the inputs closes the
 * keyboard and clears the focus, and so does the last input's Done action.
 */
class FormHelper(private val fragment: Fragment) {

    /** Closes the keyboard when [root] itself (not one of its inputs) is touched. */
    @SuppressLint("ClickableViewAccessibility")
    fun setRootView(root: View) {
        root.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) hideKeyboard(view)
            false
        }
    }

    /** Closes the keyboard and clears the focus of the screen's focused view. */
    fun hideKeyboard(view: View? = fragment.view) {
        val target = fragment.activity?.currentFocus ?: view ?: return
        val manager = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(target.windowToken, 0)
        target.clearFocus()
    }
}
