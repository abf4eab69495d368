package utils

import android.view.View
import android.widget.TextView
import app.pago.ui.config.models.PagoBackground
import app.pago.ui.config.models.PagoBorder
import app.util6.DimensionUtils

/**
 * Gives the view a rounded background of the theme (radius in dp) and, when the config has one, a
 * border.
 */
fun View.applyBorder(backgroundColor: PagoBackground, cornerRadius: Int, border: PagoBorder? = null) {
    background = backgroundColor.gradientDrawable.apply {
        setCornerRadius(DimensionUtils.dpToPx(cornerRadius).toFloat())
        if (border != null && border.hasBorder()) {
            setStroke(border.widthPx, border.getColor())
        }
    }
}

/**
 * Removes the icons drawn around the text.
 */
fun TextView.resetCompoundDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}
