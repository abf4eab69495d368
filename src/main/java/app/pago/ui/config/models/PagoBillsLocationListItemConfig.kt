/*
 * Location list item styling: hidden title text style and right-arrow visibility.
 */
package app.pago.ui.config.models

data class PagoBillsLocationListItemConfig(
  val hiddenTitleTextStyle: String = "greyRegular14",
  val showArrowRight: Boolean = true
)
