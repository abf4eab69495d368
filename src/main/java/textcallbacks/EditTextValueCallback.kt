package textcallbacks

import android.widget.EditText
import kotlin.jvm.internal.Ref

/**
 * Writes a checked number back into the field with its suffix, remembers it as the last valid
 * value, then lets the suffix action place the caret. kind is kept as the callers give it.
 */
class EditTextValueCallback(
    private val editText: EditText,
    private val lastValidValue: Ref.ObjectRef<String>,
    private val suffixAction: () -> Unit,
    private val kind: Int,
) : (String, String) -> Unit {
    override fun invoke(value: String, suffix: String) {
        lastValidValue.element = value
        editText.setText(value + suffix)
        suffixAction.invoke()
    }
}
