package textactions

import android.widget.EditText

/**
 * Puts the caret at the end of the number, just before the field's suffix (" RON", say), so
 * typing goes into the number. kind is kept as the callers give it.
 */
class EditTextSuffixAction(
    private val editText: EditText,
    private val kind: Int,
    private val suffix: String,
) : () -> Unit {
    override fun invoke() {
        val length = editText.text?.length ?: 0
        editText.setSelection((length - suffix.length).coerceIn(0, length))
    }
}
