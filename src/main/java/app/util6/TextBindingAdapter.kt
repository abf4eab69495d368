package app.util6

import android.text.Spanned
import android.widget.TextView

/**
 * Sets the text that a binding computes on a TextView, as the data-binding "android:text" adapter
 * does: the text is only replaced when it changed, so the cursor and any running edit are kept.
 */
object TextBindingAdapter {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        val oldText = view.text
        if (text === oldText || (text == null && oldText.isEmpty())) {
            return
        }
        if (text is Spanned) {
            if (text == oldText) {
                return
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return
        }
        view.text = text
    }

    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) = setText(view, text)

    @JvmStatic
    fun setValue(view: TextView, text: CharSequence?) = setText(view, text)

    @JvmStatic
    fun setVersionText(view: TextView, text: CharSequence?) = setText(view, text)

    private fun haveContentsChanged(str1: CharSequence?, str2: CharSequence?): Boolean {
        if ((str1 == null) != (str2 == null)) {
            return true
        } else if (str1 == null || str2 == null) {
            return false
        }
        val length = str1.length
        if (length != str2.length) {
            return true
        }
        for (i in 0 until length) {
            if (str1[i] != str2[i]) {
                return true
            }
        }
        return false
    }
}
