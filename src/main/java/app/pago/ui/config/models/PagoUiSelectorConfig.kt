/*
 * Bundles selector styling, with separate text style keys for the filled value, title, hint and
 * error states, plus icon color and container appearance.
 */
package app.pago.ui.config.models

data class PagoUiSelectorConfig(
  val filledLabelStyle: String = "blackRegular16",
  val titleLabelStyle: String = "greyRegular14",
  val hintLabelStyle: String = "greyRegular16",
  val errorLabelStyle: String = "redRegular14",
  val iconColor: PagoColor = PagoColor("#666666"),
  val backgroundColor: PagoBackground = PagoBackground("#FFFFFF"),
  val cornerRadius: Int = 10,
  val border: PagoBorder = PagoBorder(PagoColor(null), 0),
  val shadow: PagoShadow = PagoShadow(2, 10),
)
