package textwatchers

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

/**
 * Keeps a number field in the form "<number><suffix>": after each edit the suffix is taken off,
 * the rest must be a number (digits with at most one "." or "," separator, or empty), and the field
 * is rewritten with the suffix through writeValue. Text that is not a number puts back the last
 * valid value. The bare number goes to onValueChanged. isUpdating stops the rewrite from
 * re-entering the watcher.
 */
class SuffixTextWatcher(
    private val isUpdating: Ref.BooleanRef,
    private val writeValue: (String, String) -> Unit,
    private val lastValidValue: Ref.ObjectRef<String>,
    private val suffix: String,
    private val onValueChanged: (String) -> Unit,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (isUpdating.element) return
        val text = s?.toString() ?: ""
        val number = (if (suffix.isNotEmpty() && text.endsWith(suffix)) text.dropLast(suffix.length) else text).trim()
        val value = if (NUMBER.matches(number)) number else lastValidValue.element
        isUpdating.element = true
        try {
            writeValue.invoke(value, suffix)
        } finally {
            isUpdating.element = false
        }
        onValueChanged.invoke(value)
    }

    companion object {
        private val NUMBER = Regex("^\\d*([.,]\\d*)?$")
    }
}
