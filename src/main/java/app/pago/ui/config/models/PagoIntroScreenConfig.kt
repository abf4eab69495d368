/*
 * Defaults for the intro screen's body alignment and title text style.
 */
package app.pago.ui.config.models

data class PagoIntroScreenConfig(
  public val bodyTextAlign: String = "center",
  public val titleTextStyle: String = "blackBold24"
)
