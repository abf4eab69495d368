/*
 * Logo background color and corner radii for list, connect-account and sync contexts.
 */
package app.pago.ui.config.models

data class PagoBillsLogoPropertiesConfig(
  val backgroundColor: PagoColor = PagoColor("#161F28"),
  val listsCornerRadius: Int = 4,
  val connectAccountCornerRadius: Int = 12,
  val syncCornerRadius: Int = 16
)
