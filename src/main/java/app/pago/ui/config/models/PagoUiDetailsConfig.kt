/*
 * Default styling for a details card: title, body and step text style names, white background,
 * corner radius 10, shadow and a background for numbers.
 */
package app.pago.ui.config.models

data class PagoUiDetailsConfig(
    val titleTextStyle: String = "blackBold16",
    val bodyTextStyle: String = "greyRegular14",
    val stepTextStyle: String = "blackBold16",
    val backgroundColor: PagoBackground = PagoBackground("#FFFFFF"),
    val cornerRadius: Int = 10,
    val shadow: PagoShadow = PagoShadow(2, 10),
    val border: PagoBorder = PagoBorder(PagoColor(null), 0),
    val numberBackgroundColor: PagoBackground = PagoBackground("#F3F3F3")
)
