/*
 * Styles a status label with a text style name, background, corner radius, caps flag and border.
 * It is a plain class rather than a data class, so instances compare by identity.
 */
package app.pago.ui.config.models

class PagoStatusLabelStyle(
    val textStyle: String,
    val backgroundColor: PagoBackground,
    val cornerRadius: Int = 40,
    val isAllCaps: Boolean? = null,
    val border: PagoBorder = PagoBorder(PagoColor(null), 0)
)
