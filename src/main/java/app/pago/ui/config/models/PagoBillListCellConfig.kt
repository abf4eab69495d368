package app.pago.ui.config.models

/**
 * Configuration for bills list cell.
 *
 * @property dueBackgroundColor background color of Due bills cell
 * @property paidBackgroundColor background color of Paid bills cell
 * @property scanBackgroundColor background color of Scan bills cell
 * @property accountCellBackgroundColor background color of Linked Account bills cell
 * @property historyCellBackgroundColor background color of History bills cell.
 * @property providerNameTextStyle style used for show provider name.
 * @property usernameTextStyle style used for show provider username.
 */
data class PagoBillListCellConfig(
  val dueBackgroundColor: PagoColor = PagoColor("#FFFFFF"),
  val paidBackgroundColor: PagoColor = PagoColor("#FFFFFF"),
  val scanBackgroundColor: PagoColor = PagoColor("#FFFFFF"),
  val accountCellBackgroundColor: PagoColor = PagoColor("#FFFFFF"),
  val historyCellBackgroundColor: PagoColor = PagoColor("#FFFFFF"),
  val providerNameTextStyle: String = "blackBold14",
  val usernameTextStyle: String = "greyRegular14",
)
