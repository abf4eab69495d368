/*
 * A theme-driven border whose color is a string parsed on each read and whose width is a key into
 * the theme's border size map. Width lookups need ThemeProvider.uiConfig to be in place, and
 * changeOpacity re-encodes the parsed color with a chosen alpha.
 */
package app.pago.ui.config.models

import errors.InvalidConfigException
import app.pago.theme.ThemeProvider
import util.PagoColorUtil

data class PagoBorderV2(
    internal val color: String,
    internal val width: String
) {
    /**
     * Parsed again on every access, since nothing is cached.
     */
    val borderColor: PagoColor
        get() = PagoColorUtil.parse(color)

    // Resolves the width key against the theme's border sizes
    @Throws(InvalidConfigException::class)
    fun getWidth(): Int {
        val border: Map<String, Int> = ThemeProvider.uiConfig.border
        return try {
            // getValue throws NoSuchElementException for a key absent from the map, which is
            // rewrapped below with the original exception as its cause.
            border.getValue(width)
        } catch (exception: NoSuchElementException) {
            throw InvalidConfigException(
                "The border width is not valid. It must be a positive integer.",
                exception
            )
        }
    }

    fun changeOpacity(alphaPercentage: Int): PagoColor {
        val argb = borderColor.color
        val red = android.graphics.Color.red(argb)
        val green = android.graphics.Color.green(argb)
        val blue = android.graphics.Color.blue(argb)
        val alpha = alphaPercentage * 255 / 100 // Convert percentage to alpha value (0-255)
        return PagoColor(String.format("#%02x%02x%02x%02x", alpha, red, green, blue))
    }

    /**
     * Because && short-circuits, getWidth runs first: an unknown key throws, and a zero width
     * returns false without parsing the color.
     */
    @Throws(InvalidConfigException::class)
    fun hasBorder(): Boolean = getWidth() != 0 && !borderColor.colorHex.isNullOrEmpty()
}
