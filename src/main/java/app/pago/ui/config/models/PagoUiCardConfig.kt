/*
 * Card style defaults; as a plain class it has no copy or value equality.
 */
package app.pago.ui.config.models

class PagoUiCardConfig(
    val backgroundColor: PagoBackground = PagoBackground("#FFFFFF"),
    val cornerRadius: Int = 10,
    val shadow: PagoShadow = PagoShadow(2, 10),
    val border: PagoBorder = PagoBorder(PagoColor(null), 0)
)
