package ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import app.util6.dpToPx

/**
 * Draws a 24dp drawable inline, vertically centred on the text, with 8dp of space before it.
 */
class DrawableSpan(@JvmField val drawable: Drawable) : DynamicDrawableSpan(DynamicDrawableSpan.ALIGN_BOTTOM) {

    val spacing = 8

    init {
        // The bounds are set once here and read by both getSize and draw, so resizing the drawable
        // later changes the span's width.
        drawable.setBounds(0, 0, 24.dpToPx(), 24.dpToPx())
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.save()

        // Calculate the vertical center of the text in the Y direction
        val fontMetrics = paint.fontMetricsInt
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        // For example, ascent -28 and descent 8 give a height of 36 and a centre at y - 10.
        val textCenter = y + fontMetrics.descent - textHeight / 2

        // Calculate the vertical center of the drawable
        val drawableHeight = drawable.bounds.bottom - drawable.bounds.top

        val drawableYCenter = textCenter - drawableHeight / 2

        // Translate the canvas to the start position of our span plus spacing before
        canvas.translate(x + spacing.dpToPx(), drawableYCenter.toFloat())

        // Draw the drawable
        drawable.draw(canvas)

        canvas.restore()
    }

    override fun getDrawable(): Drawable {
        return drawable
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawableBounds = drawable.bounds

        fm?.let {
            val paintFM = paint.fontMetricsInt
            val descent = paintFM.descent
            val ascent = paintFM.ascent

            // Height of the drawable
            val totalHeight = (drawableBounds.bottom - drawableBounds.top)
            // With ascent -28 and descent 8, the centre is -10. A 24px drawable then sets top and
            // ascent to -22, and descent and bottom to 2.
            val centerY = (descent - ascent) / 2 + ascent

            // Set the top and bottom to keep the space balanced
            it.top = centerY - totalHeight / 2
            it.ascent = centerY - totalHeight / 2
            it.descent = centerY + totalHeight / 2
            it.bottom = centerY + totalHeight / 2
        }

        // The width is the drawable's right edge plus 8dp; draw shifts by the same 8dp, so the gap
        // falls before the drawable.
        return drawableBounds.right + spacing.dpToPx()
    }
}
