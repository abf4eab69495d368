/*
 * Applies stored text, gravity, style, line and strike-through settings to the given view, which
 * must be a PagoTextView, then clears its test tag.
 */
package ui.textview

import android.widget.TextView
import app.pago.ui.components.PagoTextView
import app.util5.clearTestTag as clearPagoTestTag
import model.TextStyle
import app.util6.DimensionUtils

class TextViewBinder(
    val spannable: Boolean,
    val text: CharSequence,
    val gravity: Int,
    val contentDescription: String,
    val style: TextStyle,
    val minLines: Int,
    val strikeThrough: Boolean
) : Function1<Any?, Unit> {
    override fun invoke(view: Any?) {
        (view as PagoTextView).apply {
            if (spannable) setText(this@TextViewBinder.text, TextView.BufferType.SPANNABLE) else setText(this@TextViewBinder.text)
            // The qualifier is needed because inside apply an unqualified gravity would name the
            // view's own property.
            gravity = this@TextViewBinder.gravity
            DimensionUtils.applyTextStyle(this, this@TextViewBinder.contentDescription, style)
            this.minLines = this@TextViewBinder.minLines
            setStrikeThruText(strikeThrough)
            clearPagoTestTag()
        }
    }
}
