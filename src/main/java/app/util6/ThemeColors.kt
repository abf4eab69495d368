package app.util6

import app.pago.ui.config.models.PagoColor

/** The theme colour of this hex string, such as "#F0F0F5". */
fun String.toColor(): PagoColor = PagoColor(this)

/** The theme colour of a hex string taken from the ui config; null gives a colour without hex. */
fun colorFromMap(hex: String?): PagoColor = PagoColor(hex)
