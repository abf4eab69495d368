package app.pago.ui.config.models

/**
 * Config for the choose payment method card.
 *
 * @property imageHeight height constraint for the card's image
 * @property imageWidth width constraint for the card's image
 * @property backgroundColor card's background color
 * @property titleFontStyle title's font style
 * @property captionFontStyle card's caption text font style
 * @property buttonFontStyle card's button text font style, if any
 */
data class PagoBillsChoosePaymentMethodCardConfig(
  val imageHeight: Int = 56,
  val imageWidth: Int = 56,
  val backgroundColor: PagoColor = PagoColor("#FCFCFC"),
  val titleFontStyle: String = "blackBold16",
  val captionFontStyle: String = "greyRegular14",
  val buttonFontStyle: String? = null
)
