package form

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import android.widget.TextView
import app.pago.ui.components.PagoEditText
import app.ui.input.PagoInputLayout

/**
 * Scrolls [scrollView] so that [input] shows when it takes the focus; [offset] pixels are left
 * above it.
 */
class FocusScrollListener(
    private val offset: Int,
    private val input: View,
    private val scrollView: ScrollView,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) scrollView.post { scrollView.smoothScrollTo(0, maxOf(0, input.top - offset)) }
    }
}

/** The Next action of input [index] of [inputs]: the focus moves on to the following input. */
class NextFieldActionListener(
    private val inputs: List<PagoInputLayout>,
    private val index: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_NEXT) return false
        val next = inputs.getOrNull(index + 1) ?: return false
        val editText = (next as? PagoEditText)?.binding?.inputView
        if (editText != null) editText.requestFocus() else next.requestFocus()
        return true
    }
}

/** The Done action of a form's last [input]: the keyboard closes and the focus is cleared. */
class DoneActionListener(
    private val formHelper: FormHelper,
    private val input: View,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        formHelper.hideKeyboard(input)
        return true
    }
}
