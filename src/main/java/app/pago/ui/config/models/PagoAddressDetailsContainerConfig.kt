/*
 * Stores token names for an address container's padding, background and corner radius, and
 * resolves them through the tokens extensions on each call. Border and shadow are returned as
 * stored. The defaults give no padding, a transparent background, an extra-large radius and a
 * zero-width border.
 */
package app.pago.ui.config.models

import androidx.compose.runtime.Stable
import tokens.toColor
import tokens.toPadding
import tokens.toRadius

@Stable
data class PagoAddressDetailsContainerConfig(
    internal val verticalPadding: String = "padding-none",
    internal val horizontalPadding: String = "padding-none",
    internal val backgroundColor: String = "colorTransparent",
    internal val cornerRadius: String = "radius-extraLarge",
    internal val border: PagoBorderV2 = PagoBorderV2("#222222", "width-none"),
    internal val shadow: PagoShadow = PagoShadow(0, 0),
) {
    fun getBackgroundColor(): PagoColor {
        return backgroundColor.toColor()
    }

    fun getCornerRadius(): Int {
        return cornerRadius.toRadius()
    }

    fun getHorizontalPadding(): Int {
        return horizontalPadding.toPadding()
    }

    fun getVerticalPadding(): Int {
        return verticalPadding.toPadding()
    }

    fun getBorder(): PagoBorderV2 {
        return border
    }

    fun getShadow(): PagoShadow {
        return shadow
    }
}
