/*
 * Groups an info card's background, corner radius, shadow, border and text style names, each with
 * a default, so callers override only the fields they need.
 */
package app.pago.ui.config.models

data class PagoUiInfoCardConfig(
    val backgroundColor: PagoBackground = PagoBackground("#FFFFFF"),
    val cornerRadius: Int = 12,
    val shadow: PagoShadow = PagoShadow(0, 0),
    val border: PagoBorder = PagoBorder(PagoColor(null), 0),
    val buttonTextStyle: String = "redBold14",
    val textStyle: String = "blueBold14"
)
