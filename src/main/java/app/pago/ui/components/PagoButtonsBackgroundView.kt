/*
 * Draws a themed background colour and, when the theme gives a positive border width, a top border
 * strip painted over the children. All values come from ThemeProvider's buttonsBackground config
 * at construction. topBorderWidth must be assigned before setTopBorder runs, because that method
 * copies it into the paint.
 */
package app.pago.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.util6.dpToPx as toPx
import app.pago.theme.ThemeProvider

class PagoButtonsBackgroundView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private val hasTopBorder: Boolean
    private val topBorderWidth: Float
    private var topBorderColor: Int = 0
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun setTopBorder(@ColorInt color: Int) {
        topBorderColor = color
        borderPaint.color = topBorderColor
        borderPaint.strokeWidth = topBorderWidth
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The children are drawn first, so the border lies on top of them.
        super.dispatchDraw(canvas)
        if (hasTopBorder) {
            // The strip's height is half the configured width: 2dp at density 2 is 4px, which
            // gives a rectangle from y 0 to 2px.
            val border = topBorderWidth / 2
            canvas.drawRect(RectF(0f, 0f, width.toFloat(), border), borderPaint)
        }
    }

    init {
        val config = ThemeProvider.uiConfig.buttonsBackground
        topBorderWidth = config.topBorder.width.toPx().toFloat()
        hasTopBorder = topBorderWidth > 0f

        if (hasTopBorder) {
            setTopBorder(config.topBorder.color.color)
        }
        setBackgroundColor(config.backgroundColor.color)

        // When no border is configured, the colour stays 0 and nothing is drawn, because
        // dispatchDraw checks hasTopBorder.
        borderPaint.color = topBorderColor
        borderPaint.strokeWidth = topBorderWidth
    }
}
