package app.extensions

import android.graphics.drawable.Drawable
import android.widget.TextView
import app.pago.ui.config.models.PagoColor

/**
 * Puts the given drawables around the text (start, top, end, bottom; a null side keeps what it
 * has), each tinted with the colour when one is given.
 */
fun TextView.setTintedDrawables(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null,
    color: PagoColor? = null
) {
    val current = compoundDrawablesRelative
    val tint = color?.colorHex?.let { color.color }
    val sides = listOf(start, top, end, bottom).map { drawable ->
        drawable?.mutate()?.also { if (tint != null) it.setTint(tint) }
    }
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        sides[0] ?: current[0],
        sides[1] ?: current[1],
        sides[2] ?: current[2],
        sides[3] ?: current[3]
    )
}
