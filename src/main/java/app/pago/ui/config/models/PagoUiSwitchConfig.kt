/*
 * Holds switch colors for checked and unchecked states in primary and secondary roles, plus the
 * label text style.
 */
package app.pago.ui.config.models

data class PagoUiSwitchConfig(
  val secondaryUncheckedColor: PagoColor = PagoColor("#B0B0B0"),
  val secondaryCheckedColor: PagoColor = PagoColor("#FFECA9"),
  val primaryUncheckedColor: PagoColor = PagoColor("#ECECEC"),
  val primaryCheckedColor: PagoColor = PagoColor("#FBC400"),
  val textLabelStyle: String = "blackRegular14",
)
