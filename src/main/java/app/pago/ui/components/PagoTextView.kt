/*
 * A text view that applies a named font style from its XML attribute, falling back to a default
 * name, and can switch strike-through on and off.
 */
package app.pago.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.upromania.galdenor.R
import extensions.applyTextStyle
import app.util6.obtainAttributes

class PagoTextView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defaultAttributes: Int = defaultTextViewAttributes
) : AppCompatTextView(context, attributes, defaultAttributes) {

    fun setStrikeThruText(strikethru: Boolean) {
        // Changing the paint flag does not redraw the view by itself, so it is invalidated.
        if (paint.isStrikeThruText != strikethru) {
            paint.isStrikeThruText = strikethru
            invalidate()
        }
    }

    init {
        // The attribute is read after the superclass constructor has run. When XML gives no style
        // name, defaultTextViewFontStyle is used, and the attribute wrapper is recycled only after
        // the style has been applied.
        val styles = context.obtainAttributes(
            attributes,
            R.styleable.PagoTextView
        )
        // index 0: font style name
        val pagoStyle = styles.getString(
            0,
        ) ?: defaultTextViewFontStyle
        includeFontPadding = false
        applyTextStyle(pagoStyle)
        styles.recycle()
    }

    companion object {
        private const val defaultTextViewAttributes = 0
        private const val defaultTextViewFontStyle = "redRegular14"
    }
}
