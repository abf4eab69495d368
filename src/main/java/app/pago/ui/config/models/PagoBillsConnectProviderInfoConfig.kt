package app.pago.ui.config.models

/**
 * Configuration for the Bills connect provider screen's info cells
 *
 * @property bodyItemsSpacerHeight item spacer height between the info list cells
 */
data class PagoBillsConnectProviderInfoConfig(
  val bodyItemsSpacerHeight: Int = 16
)
