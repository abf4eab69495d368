package app.pago.ui.config.models

/**
 * Config for Bills locations list.
 *
 * @property listItem list item config.
 * @property hiddenLocationCounterTextStyle hidden items counter text style.
 * @property editModeInfoTextStyle edit mode info text style.
 */
data class PagoBillsLocationListConfig(
  val listItem: PagoBillsLocationListItemConfig = PagoBillsLocationListItemConfig(),
  val hiddenLocationCounterTextStyle: String = "whiteRegular12",
  val editModeInfoTextStyle: String = "greyRegular16"
)
