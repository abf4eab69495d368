/*
 * Sets warning card styling defaults, with separate text styles for the body and the button.
 */
package app.pago.ui.config.models

/**
 * Shadow values and border width both default to zero.
 */
data class PagoUiWarningCardConfig(
  val backgroundColor: PagoBackground = PagoBackground("#FFFFFF"),
  val cornerRadius: Int = 12,
  val shadow: PagoShadow = PagoShadow(0, 0),
  val border: PagoBorder = PagoBorder(
    PagoColor("#ffffffff"),
    0,
  ),
  val buttonTextStyle: String = "redBold14",
  val textStyle: String = "blueBold14",
)
