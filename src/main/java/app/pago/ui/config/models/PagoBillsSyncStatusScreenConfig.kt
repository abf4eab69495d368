/*
 * Sync status screen colors for success, error and timeout outcomes, plus a body style defaulting
 * to REGULAR.
 */
package app.pago.ui.config.models

data class PagoBillsSyncStatusScreenConfig(
  val successColor: PagoColor = PagoColor("#07A721"),
  val errorColor: PagoColor = PagoColor("#FF5151"),
  val timeoutColor: PagoColor = PagoColor("#F4F6FA"),
  val bodyStyle: PagoBillsSyncStatusBodyStyle = PagoBillsSyncStatusBodyStyle.REGULAR,
)
