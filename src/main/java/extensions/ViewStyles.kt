package extensions

import android.view.View
import android.widget.TextView
import app.pago.ui.config.models.PagoBackground
import app.pago.ui.config.models.PagoBorder
import app.pago.ui.config.models.PagoShadow
import app.util6.DimensionUtils

/**
 * Styles a text view with one of the ui config's label styles.
 */
fun TextView.applyTextStyle(style: String) = DimensionUtils.applyTextStyle(this, style)

/**
 * Draws a view as a card of the theme: its background, rounded corners (radius in dp), a border
 * when the config has one and a shadow when it has one.
 */
fun applyCardStyle(view: View, bgColor: PagoBackground, border: PagoBorder, shadow: PagoShadow, radius: Int) {
    view.background = bgColor.gradientDrawable.apply {
        cornerRadius = DimensionUtils.dpToPx(radius).toFloat()
        if (border.hasBorder()) {
            setStroke(border.widthPx, border.getColor())
        }
    }
    if (shadow.haveShadow()) {
        view.elevation = shadow.getElevationPx()
        view.translationZ = shadow.getTranslationZ()
    }
}
