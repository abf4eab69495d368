/*
 * A border made of a PagoColor and a width in dp, with helpers for pixel size, re-alpha'd color
 * and whether anything should be drawn.
 */
package app.pago.ui.config.models

import app.util6.DimensionUtils

data class PagoBorder(
    internal val color: PagoColor,
    internal val width: Int,
) {
    fun getColor(): Int = color.color

    fun getWidth(): Int = width

    val widthPx: Int
        get() = DimensionUtils.dpToPx(width)

    fun changeOpacity(alphaPercentage: Int): PagoColor {
        val argb = getColor()
        val red = android.graphics.Color.red(argb)
        val green = android.graphics.Color.green(argb)
        val blue = android.graphics.Color.blue(argb)
        // For 50, alpha is 50 * 255 / 100 = 127 by integer division, written as hex 7f ahead of
        // the red, green and blue bytes.
        val alpha = alphaPercentage * 255 / 100 // Convert percentage to alpha value (0-255)
        return PagoColor(String.format("#%02x%02x%02x%02x", alpha, red, green, blue))
    }

    /**
     * A null or empty hex counts as no border even when the width is nonzero.
     */
    fun hasBorder(): Boolean = width != 0 && !color.colorHex.isNullOrEmpty()
}
