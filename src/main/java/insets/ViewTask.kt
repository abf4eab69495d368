package insets

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Runs once a focused view's window has focus: kind 0 shows the soft keyboard for [view].
 */
class ViewTask(private val kind: Int, private val view: View) : Runnable {

    override fun run() {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
