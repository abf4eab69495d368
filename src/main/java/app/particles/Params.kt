/*
 * Immutable settings: parent size, an optional bitmap, min/max ranges for alpha, pixel size and
 * speed, an angle cap and two flags, all exposed as plain Java fields.
 */
package app.particles

import android.graphics.Bitmap

internal data class Params(
    @JvmField val parentWidth: Int,
    @JvmField val parentHeight: Int,
    @JvmField val image: Bitmap?,
    @JvmField val alphaMin: Int,
    @JvmField val alphaMax: Int,
    @JvmField val angleMax: Int,
    @JvmField val sizeMinInPx: Int,
    @JvmField val sizeMaxInPx: Int,
    @JvmField val speedMin: Int,
    @JvmField val speedMax: Int,
    @JvmField val fadingEnabled: Boolean,
    @JvmField val alreadyFalling: Boolean
)
