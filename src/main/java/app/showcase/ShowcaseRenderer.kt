package app.showcase

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Draws a showcase: a fill over the screen with a cut-out at the showcased spot.
 */
interface ShowcaseRenderer {
    /** Width of the cut-out. */
    fun getWidth(): Int

    /** Height of the cut-out. */
    fun getHeight(): Int

    /** Radius around the cut-out that blocks touches. */
    fun getRadius(): Float

    /** Puts the finished buffer on the screen's canvas. */
    fun drawBuffer(canvas: Canvas, bitmapBuffer: Bitmap)

    /** The colour of the fill. */
    fun setFillColor(color: Int)

    fun onRotationChanged(rotationDegrees: Int)

    /** Resets the buffer to the fill. */
    fun clearBitmap(bitmapBuffer: Bitmap)

    /** Cuts the showcase out of the buffer, centred at x, y. */
    fun drawAt(buffer: Bitmap, x: Float, y: Float)
}
