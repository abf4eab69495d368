/*
 * Configures an empty-list screen. Public style keys and enums are read directly. Padding,
 * background colour and corner radius are stored as string keys and resolved through the styling
 * extensions each time their getters are called. The shadow is kept as a ready object.
 */
package app.pago.ui.config.models

import styling.asColor
import styling.asCornerRadius
import styling.asDimensions

data class PagoListEmptyScreenConfig(
  public val titleStyle: String = "blackBold24",
  public val detailStyle: String = "greyRegular14",
  public val detailType: PagoDetailType = PagoDetailType.REGULAR,
  public val position: PagoPosition = PagoPosition.TOP,
  internal val verticalPadding: String = "padding-small",
  internal val horizontalPadding: String = "padding-extraLarge",
  internal val backgroundColor: String = "#F0F0F5",
  internal val cornerRadius: String = "radius-extraLarge",
  internal val shadow: PagoShadow = PagoShadow(0, 0),
) {
  // Resolved values of the style keys held by the internal properties
  public fun getBackgroundColor(): PagoColor = backgroundColor.asColor()

  public fun getCornerRadius(): Int = cornerRadius.asCornerRadius()

  public fun getHorizontalPadding(): Int = horizontalPadding.asDimensions()

  public fun getVerticalPadding(): Int = verticalPadding.asDimensions()

  /**
   * Returned unchanged, with no key lookup, unlike the other getters.
   */
  public fun getShadow(): PagoShadow = shadow
}
