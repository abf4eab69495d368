/*
 * Serves as the base for painters. draw caches alpha, the color filter and the layout direction,
 * and forwards each one to the subclass only when it changes. It then narrows the scope to the
 * requested size and calls onDraw. The inset is undone in a finally block, so the scope's bounds
 * are restored even if onDraw throws.
 */
package graphics.painter

import graphics.PaintStyle
import graphics.draw.DrawScope
import paint.PaintHolder
import unit.LayoutDirection

abstract class Painter {
    var owner: PaintHolder? = null
    private var colorFilter: PaintStyle? = null
    private var alpha: Float = 1.0f
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    abstract fun onDraw(drawScope: DrawScope)

    abstract fun setAlpha(alpha: Float)

    abstract fun setColorFilter(colorFilter: PaintStyle?)

    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    abstract val intrinsicSize: Long

    fun draw(
        drawScope: DrawScope,
        size: Long,
        alpha: Float,
        colorFilter: PaintStyle?,
    ) {
        // The cached values start at 1, null and Ltr, so a first call with those same values never
        // reaches the setters.
        if (this.alpha != alpha) {
            setAlpha(alpha)
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            setColorFilter(colorFilter)
            this.colorFilter = colorFilter
        }
        val targetRtl = this.layoutDirection
        val currentRtl = drawScope.layoutDirection
        if (targetRtl != currentRtl) {
            onLayoutDirectionChanged(currentRtl)
            this.layoutDirection = currentRtl
        }
        val originalWidth = (size shr 32).toInt()
        val originalHeight = (size and 0xffffffffL).toInt()
        // width and height measure how far the scope exceeds the requested size and serve as the
        // right and bottom insets; a scope 200 wide with a size 150 wide gives an inset of 50.
        val width = Float.fromBits((drawScope.size shr 32).toInt()) - Float.fromBits(originalWidth)
        val height = Float.fromBits((drawScope.size and 0xffffffffL).toInt()) - Float.fromBits(originalHeight)
        // Limit drawing to the requested size at the top-left corner, restoring the bounds afterwards.
        drawScope.drawContext.transform.inset(0.0f, 0.0f, width, height)
        try {
            // Zero alpha, or a zero or negative width or height, skips onDraw, but the inset is
            // still applied and then undone.
            if (alpha > 0.0f && Float.fromBits(originalWidth) > 0.0f && Float.fromBits(originalHeight) > 0.0f) {
                onDraw(drawScope)
            }
        } finally {
            drawScope.drawContext.transform.inset(
                -0.0f, -0.0f, -width, -height,
            )
        }
    }
}
