/*
 * Styles a ConstraintLayout as a card, applying the theme's background colour, border, shadow and
 * corner radius once at construction.
 */
package app.pago.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import extensions.applyCardStyle
import app.util6.obtainAttributes
import com.upromania.galdenor.R
import app.pago.theme.ThemeProvider

@SuppressLint("Recycle")
class PagoCardLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    init {
        context.obtainAttributes(attrs, R.styleable.PagoCardLayout).apply {
            // apply the theme's card style
            val card = ThemeProvider.uiConfig.card
            // The values are read from ThemeProvider when the card is built. The obtained
            // attributes are never read and are recycled at the end of this block.
            applyCardStyle(
                view = this@PagoCardLayout,
                bgColor = card.backgroundColor,
                border = card.border,
                shadow = card.shadow,
                radius = card.cornerRadius,
            )
            recycle()
        }
    }
}
