package app.pago.ui.config.models

/**
 * Configuration for the bills connect provider screen.
 *
 * @property dataSafetyTextStyle styling of the data safety message.
 */
data class PagoBillsConnectProvider(
  val dataSafetyTextStyle: String = "blackRegular14",
)
