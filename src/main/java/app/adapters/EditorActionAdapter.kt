package app.adapters

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Runs [action] when the keyboard's "done" action is pressed in the field; other editor actions
 * are left to the field's default handling.
 */
class EditorActionAdapter(private val action: () -> Unit) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            return true
        }
        return false
    }
}
