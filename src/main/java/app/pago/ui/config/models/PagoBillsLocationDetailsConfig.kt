package app.pago.ui.config.models

/**
 * Bills location details config
 *
 * @property detailsBackground background color of the details screen area.
 */
data class PagoBillsLocationDetailsConfig(
  val detailsBackground: PagoColor = PagoColor("#FFFFFF"),
)
