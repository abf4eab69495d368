/*
 * Border settings for a location icon. Every field must be supplied, since none has a default.
 */
package app.pago.ui.config.models

data class PagoLocationIconBorderConfig(
  public val color: PagoColor,
  public val cornerRadius: Float,
  public val width: Int
)
