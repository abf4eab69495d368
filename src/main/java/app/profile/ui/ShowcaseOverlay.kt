/*
 * Draws a showcase highlight sized to targetView into an offscreen bitmap for a ShowcaseRenderer.
 * clearBitmap floods the buffer with the colour last given to setFillColor. drawAt then paints a
 * rounded rectangle with a MULTIPLY mask centred on (x, y), followed by the showcase background
 * drawable over the same area. drawBuffer copies the finished buffer onto the screen canvas.
 */
package app.profile.ui

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import app.showcase.ShowcaseRenderer
import com.upromania.galdenor.R

class ShowcaseOverlay(
    res: Resources,
    theme: Resources.Theme,
    private val targetView: View
) : ShowcaseRenderer {

    private val cornerRadius = res.getDimension(R.dimen.shower_case_corner_radius)
    private val maskPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
        color = 0xFFFFFF
        alpha = 0
        isAntiAlias = true
    }
    private val bitmapPaint = Paint()
    private val radius: Float = res.getDimension(R.dimen.showcase_radius)
    /**
     * Stays 0, which eraseColor treats as fully transparent, until setFillColor is called.
     */
    private var bgColor = 0
    private val backgroundDrawable = res.getDrawable(
        R.drawable.bg_rectangle_showcase, theme
    )

    override fun getWidth() = targetView.width
    override fun getHeight() = targetView.height
    override fun getRadius() = radius

    override fun drawBuffer(canvas: Canvas, bitmapBuffer: Bitmap) {
        canvas.drawBitmap(bitmapBuffer, 0f, 0f, bitmapPaint)
    }

    override fun setFillColor(color: Int) {
        bgColor = color
    }

    override fun onRotationChanged(rotationDegrees: Int) {
    }

    override fun clearBitmap(bitmapBuffer: Bitmap) {
        bitmapBuffer.eraseColor(bgColor)
    }

    override fun drawAt(buffer: Bitmap, x: Float, y: Float) {
        val tempCanvas = Canvas(buffer)

        // Integer halves of the target size. For a 101×50 target at (200, 100), the halves are 50
        // and 25, giving the rect 150,75 to 250,125. The drawable's bounds end at 150 + 101 = 251,
        // so for odd sizes it is one pixel wider than the rect.
        val width = targetView.width / 2
        val height = targetView.height / 2

        val left = (x - width).toInt()
        val top = (y - height).toInt()
        val right = (x + width).toInt()
        val bottom = (y + height).toInt()

        // Draw the rounded highlight area
        val rect = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        tempCanvas.drawRoundRect(rect, cornerRadius, cornerRadius, maskPaint)

        // Resources.getDrawable has a nullable return type in Kotlin, so drawing is guarded.
        backgroundDrawable?.let {
            it.setBounds(left, top, left + targetView.width, top + targetView.height)
            it.draw(tempCanvas)
        }
    }
}
