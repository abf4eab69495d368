package app.ui.helper

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/**
 * Keeps an input's inline hint in step with its text: the hint shows [hint] while the field is
 * empty and hides once something is typed. Every change hands the new text to [callback].
 */
class HelperTextWatcher(
    private val callback: (Any?) -> Unit,
    private val hint: String?,
    private val hintView: TextView,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        if (text.isEmpty() && !hint.isNullOrEmpty()) {
            hintView.text = hint
            hintView.visibility = View.VISIBLE
        } else {
            hintView.visibility = View.GONE
        }
        callback(text)
    }
}
