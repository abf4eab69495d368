/*
 * Defaults for a history bottom-sheet cell: approved and rejected text style keys, a support
 * toggle and the option background colour.
 */
package app.pago.ui.config.models

data class PagoHistoryBottomSheetCellConfig(
  public val approvedTextStyle: String = "blackBold14",
  public val rejectedTextStyle: String = "redBold14",
  public val showSupportOption: Boolean = true,
  public val backgroundOptionColor: PagoColor = PagoColor("#EFF2F7")
)
