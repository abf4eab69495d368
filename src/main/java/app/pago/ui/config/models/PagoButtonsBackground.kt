/*
 * Button area background and top border, whose default zero width makes hasBorder false.
 */
package app.pago.ui.config.models

data class PagoButtonsBackground(
  val backgroundColor: PagoColor = PagoColor("#FFFFFF"),
  val topBorder: PagoBorder = PagoBorder(PagoColor(null), 0)
)
