package styling

import app.pago.ui.config.models.PagoColor
import app.util6.DialogShower

/**
 * Style tokens of the ui config read as colours and pixel sizes.
 */
fun String.asColor(): PagoColor = DialogShower.toPagoColor(this)

fun String.asCornerRadius(): Int = DialogShower.toCornerRadiusPx(this)

fun String.asDimensions(): Int = DialogShower.toPaddingPx(this)
