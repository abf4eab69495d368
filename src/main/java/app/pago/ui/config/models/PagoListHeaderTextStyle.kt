/*
 * Describes a list header's look. Padding and background are stored as style keys and resolved by
 * the getters on every call. All-caps and text style stay internal, with no getter.
 */
package app.pago.ui.config.models

import styling.asColor
import styling.asDimensions

data class PagoListHeaderTextStyle(
  internal val verticalPadding: String = "padding-small",
  internal val horizontalPadding: String = "padding-extraLarge",
  internal val allCapsLock: Boolean = false,
  internal val backgroundColor: String = "headerListBackground",
  internal val textStyle: String = "greyRegular14",
) {
  // Resolved values of the style keys held by the internal properties
  public fun getBackgroundColor(): PagoColor = backgroundColor.asColor()

  public fun getHorizontalPadding(): Int = horizontalPadding.asDimensions()

  public fun getVerticalPadding(): Int = verticalPadding.asDimensions()
}
