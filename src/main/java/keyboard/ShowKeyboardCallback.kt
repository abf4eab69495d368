package keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Focuses the view and asks the input method to show the keyboard for it. kind is the caller's
 * action number (19 opens the keyboard once the view is laid out).
 */
class ShowKeyboardCallback(@JvmField val view: View, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        view.requestFocus()
        val inputMethodManager = view.context.getSystemService(InputMethodManager::class.java)
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
