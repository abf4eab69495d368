package textfield

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A text field's clear icon (ClickAction kind 1 clears the field on tap): the icon shows only while
 * the field holds text.
 */
class ClearTextIconDelegate(val layout: TextInputLayout) {
    val editText: EditText?
        get() = layout.editText

    fun updateClearIcon() {
        layout.isEndIconVisible = !editText?.text.isNullOrEmpty()
    }
}
