/*
 * Describes a background as either one solid hex colour or a two-stop gradient with optional
 * alpha, and converts it to Android colour values. isSolid chooses the branch. Color.parseColor
 * fails on a null or malformed hex, so each getter needs its matching fields set.
 */
package app.pago.ui.config.models

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.compose.runtime.Stable

@Stable
data class PagoBackground constructor(
    internal val colorSolidHex: String?,
    internal val colorGradientStartHex: String?,
    internal val colorGradientEndHex: String?,
    internal val alpha: Int?,
) {
    constructor(color: PagoColor) : this(color.colorHex, null, null, null)

    constructor(colorSolidHex: String, alpha: Int? = null) : this(
        colorSolidHex,
        null,
        null,
        alpha = alpha
    )

    /**
     * In the gradient form the solid field is null, so isSolid is false.
     */
    constructor(
        colorStartHex: String,
        colorEndHex: String,
        alpha: Int? = null
    ) : this(null, colorStartHex, colorEndHex, alpha = alpha)

    private fun getColorArray(): IntArray {
        return when {
            // The solid colour is repeated so GradientDrawable still gets two stops and paints a
            // flat fill.
            isSolid -> intArrayOf(Color.parseColor(colorSolidHex), Color.parseColor(colorSolidHex))
            else -> intArrayOf(
                Color.parseColor(colorGradientStartHex),
                Color.parseColor(colorGradientEndHex)
            )
        }
    }

    /* Left-to-right gradient. A solid color uses the same color at both stops.  */
    val gradientDrawable: GradientDrawable
        get() {
            val colorsArray = getColorArray()
            return GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colorsArray,
            ).apply {
                // A null alpha becomes 255, fully opaque, on GradientDrawable's 0–255 scale.
                alpha = this@PagoBackground.alpha ?: 255
            }
        }

    /* Returns the solid color. If isSolid is false, it will
    * throw an exception.  */
    val pagoColor: PagoColor
        get() {
            check(isSolid) { "The background color is a gradient. The color must be solid." }
            return PagoColor(colorSolidHex!!)
        }

    val singleColor: Int
        get() = Color.parseColor(colorSolidHex)

    /**
     * A blank solid hex is treated as not solid.
     */
    val isSolid: Boolean
        get() = colorSolidHex != null && colorSolidHex.isNotBlank()
}
