package viewext

import android.view.View
import app.pago.ui.config.models.PagoBackground
import app.pago.ui.config.models.PagoBorder
import app.pago.ui.config.models.PagoShadow
import extensions.applyCardStyle

/** Gives the view the theme's [background] with rounded corners, its [shadow] and [border]. */
fun View.applyBackground(background: PagoBackground, cornerRadius: Int, shadow: PagoShadow, border: PagoBorder) =
    applyCardStyle(this, background, border, shadow, cornerRadius)
