/*
 * Applies a value handed to it to a PagoButton: kind 1 enables the button only for a non-null,
 * non-blank string, and every other kind sets the value as the leading drawable.
 */
package app.pago.coroutines

import android.graphics.drawable.Drawable
import app.pago.ui.components.PagoButton

class ButtonCallback(private val button: PagoButton, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> button.setLeadingDrawable(value as Drawable, null)
            1 -> button.isEnabled = (value as String?)?.isNotBlank() ?: false
            else -> button.setLeadingDrawable(value as Drawable, null)
        }

    }
}
