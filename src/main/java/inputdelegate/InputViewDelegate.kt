package inputdelegate

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import app.binding.EditTextBinding
import app.pago.ui.components.PagoEditText

/**
 * The look of one PagoEditText display type (PagoUiInputDisplayType): it inflates the field's
 * views and styles them for each state the field goes through.
 */
interface InputViewDelegate {

    /** Inflates the field's views into [view] and returns their binding. */
    fun inflate(context: Context, view: PagoEditText): EditTextBinding

    /** Draws or clears the field's own background. */
    fun applyBackground(binding: EditTextBinding, view: PagoEditText, hasBackground: Boolean)

    /** Applies the theme's input styles once the field is built. */
    fun applyStyle(binding: EditTextBinding, view: PagoEditText)

    /** Brings the underline and hint views back to the plain (not error) state. */
    fun refreshState(binding: EditTextBinding, view: PagoEditText)

    /** Shows [helperText] under the field in the helper (not error) style. */
    fun showHelperText(binding: EditTextBinding, view: PagoEditText, helperText: String)

    /** Shows the text already put in the error view in the error style. */
    fun showHelperError(binding: EditTextBinding, view: PagoEditText)

    /** Shows the inline hint inside the empty field. */
    fun applyInlineHint(binding: EditTextBinding, view: PagoEditText, inlineHint: String?)

    /**
     * Keeps the top hint and the inline hint in step with the field's text and focus; [onChange]
     * re-applies the other hint.
     */
    fun bindHints(inputView: EditText, topHintView: TextView, inlineHint: TextView, onChange: () -> Unit)

    /** Styles the field as shown but not editable. */
    fun applyReadOnlyState(binding: EditTextBinding, view: PagoEditText)
}
