package app.particles

import android.graphics.Bitmap

/**
 * Alpha, size and speed each come as a min and max pair.
 */
internal data class Params(
    val parentWidth: Int,
    val parentHeight: Int,
    val image: Bitmap?,
    val alphaMin: Int,
    val alphaMax: Int,
    val angleMax: Int,
    val sizeMinInPx: Int,
    val sizeMaxInPx: Int,
    val speedMin: Int,
    val speedMax: Int,
    val fadingEnabled: Boolean,
    val alreadyFalling: Boolean
)
