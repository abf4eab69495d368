package app.pago.ui.config.models

import app.util6.DialogShower

/**
 * Uses the same background, radius and shadow defaults as PagoCellStyle, without padding or
 * border.
 */
data class PagoChoiceCardConfig(
    internal val backgroundColor: String = "backgroundCell",
    internal val cornerRadius: String = "radius-extraLarge",
    internal val shadow: PagoShadow = PagoShadow(0, 0)
)  {
    // Token values are resolved through the theme on every access
    fun getBackgroundColor(): PagoColor = DialogShower.toPagoColor(backgroundColor)

    fun getCornerRadius(): Int = DialogShower.toCornerRadiusPx(cornerRadius)

    /**
     * Returned as stored, with no theme lookup.
     */
    fun getShadow(): PagoShadow = shadow
}
