package tokens

import app.pago.ui.config.models.PagoColor
import app.util6.DialogShower

/**
 * Style tokens of the ui config read as colours and pixel sizes.
 */
fun String.toColor(): PagoColor = DialogShower.toPagoColor(this)

fun String.toRadius(): Int = DialogShower.toCornerRadiusPx(this)

fun String.toPadding(): Int = DialogShower.toPaddingPx(this)
