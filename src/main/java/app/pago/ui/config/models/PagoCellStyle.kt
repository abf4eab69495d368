/*
 * Holds a cell's style as design-token strings with defaults. Padding, corner-radius and
 * background tokens are converted through DialogShower each time their getter is called. Border
 * and shadow are returned as stored.
 */
package app.pago.ui.config.models

import app.util6.DialogShower

data class PagoCellStyle(
    internal val verticalPadding: String = "padding-extraLarge",
    internal val horizontalPadding: String = "padding-XXL",
    internal val backgroundColor: String = "backgroundCell",
    internal val cornerRadius: String =  "radius-extraLarge",
    internal val border: PagoBorderV2 = PagoBorderV2("#FFFFFF", "width-none"),
    internal val shadow: PagoShadow = PagoShadow(0, 0)

) {
    // Token values are resolved through the theme on every access
    fun getBackgroundColor(): PagoColor = DialogShower.toPagoColor(backgroundColor)

    fun getBorder(): PagoBorderV2 = border

    fun getCornerRadius(): Int = DialogShower.toCornerRadiusPx(cornerRadius)

    /**
     * Both padding getters use the same conversion, so the two values differ only by their tokens.
     */
    fun getHorizontalPadding(): Int = DialogShower.toPaddingPx(horizontalPadding)

    fun getShadow(): PagoShadow = shadow

    fun getVerticalPadding(): Int = DialogShower.toPaddingPx(verticalPadding)
}
