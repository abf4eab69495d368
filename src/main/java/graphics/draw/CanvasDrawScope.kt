/*
 * Draws rectangles, images, paths and lines onto the canvas held in drawParams. It reuses one fill
 * paint and one stroke paint, each created on first use. Every draw method configures a paint and
 * hands it to a single canvas call. A property is written only when it differs from what the paint
 * already holds. The stroke paint is shared by getPaint and v, so each of them resyncs every
 * stroke property it needs instead of trusting the paint's earlier state.
 */
package graphics.draw

import aa0.v_2
import android.graphics.Paint
import e4.p_2
import q2.e0_2
import q2.j0_2
import q2.r_2
import graphics.draw.e_2
import graphics.draw.f_2
import graphics.draw.g_2
import graphics.draw.h_2
import graphics.draw.i_2
import xx.l_2

class CanvasDrawScope : f_2 {

    var fillPaint: l_2? = null
    var strokePaint: l_2? = null

    /**
     * The draw methods read density, layout direction and canvas from here, so replacing canvas
     * sends all later drawing elsewhere.
     */
    val drawParams = DrawParams().also {
        it.density = e_2.a
        it.layoutDirection = p_2.Ltr
        it.canvas = g_2.a
        it.size = 0L
    }

    val drawContext = s2.b(this)

    override fun C(): Float = drawParams.density.C()

    override fun I(): s2.b = drawContext

    override fun Q(
        image: q2.f_2,
        topLeftOffset: Long,
        srcSize: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: q2.l_2?,
        filterQuality: Int,
    ) {
        // Images pass no brush, so createPaint resets the paint color to r_2.c and applies alpha,
        // with blend mode 3 and the caller's filter quality.
        drawParams.canvas.i(
            image,
            topLeftOffset,
            srcSize,
            dstSize,
            createPaint(
                null,
                h_2.b,
                alpha,
                colorFilter,
                3,
                filterQuality,
            ),
        )
    }

    /**
     * Picks the paint by style. A non-null brush applies itself through i with alpha and b().
     * Without a brush, field c is cleared, the color is set to r_2.c and the alpha is updated. The
     * color filter, blend mode and bitmap filtering follow in every case.
     */
    fun createPaint(
        brush: e0_2?,
        style: e_2,
        alpha: Float,
        colorFilter: q2.l_2?,
        blendMode: Int,
        filterQuality: Int,
    ): l_2 {
        val paint = getPaint(style)
        val androidPaint = paint.b as Paint

        if (brush != null) {
            brush.i(alpha, b(), paint)
        } else {
            if (paint.c != null) {
                paint.i(null)
            }

            val currentColor = e0_2.b(androidPaint.color)
            val black = r_2.c
            if (!r_2.c(currentColor, black)) {
                paint.g(black)
            }

            // The stored alpha is compared as a fraction of 255, so some values never match. If
            // the paint holds 128 and alpha is 0.5, then 128/255 is about 0.502, and e runs again
            // on every call.
            if (androidPaint.alpha / 255.0f != alpha) {
                paint.e(alpha)
            }
        }

        if (paint.d != colorFilter) {
            paint.h(colorFilter)
        }

        if (paint.a != blendMode) {
            paint.f(blendMode)
        }

        // The current flag is compared as 0 or 1, so a filterQuality of 2 never matches. The flag
        // is then rewritten to true, which changes nothing if it was already on.
        if ((if (androidPaint.isFilterBitmap) 1 else 0) == filterQuality) {
            return paint
        }
        androidPaint.isFilterBitmap = filterQuality != 0
        return paint
    }

    /**
     * Returns the fill paint when style equals h_2.b and the stroke paint when style is an i_2.
     * Any other style throws v_2. For strokes, width, miter and the style's d and e fields are
     * copied onto the paint whenever they differ, because v may have changed them.
     */
    fun getPaint(style: e_2): l_2 {
        if (style == h_2.b) {
            var fill = fillPaint
            if (fill == null) {
                fill = e0_2.f()
                fill.l(0)
                fillPaint = fill
            }
            return fill
        }
        if (style !is i_2) {
            throw v_2()
        }
        var stroke = strokePaint
        if (stroke == null) {
            stroke = e0_2.f()
            stroke.l(1)
            strokePaint = stroke
        }
        val androidPaint = stroke.b as Paint
        if (androidPaint.strokeWidth != style.b) {
            androidPaint.strokeWidth = style.b
        }
        if (stroke.c() != style.d) {
            stroke.j(style.d)
        }
        if (androidPaint.strokeMiter != style.c) {
            androidPaint.strokeMiter = style.c
        }
        if (stroke.d() != style.e) {
            stroke.k(style.e)
        }
        return stroke
    }

    override val density: Float get() = drawParams.density.density

    override val layoutDirection: p_2 get() = drawParams.layoutDirection

    /**
     * The right and bottom edges are left plus width and top plus height. So topLeft (10, 20) with
     * size (30, 40) gives the bounds 10, 20, 40, 60.
     */
    override fun k(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: e_2,
        colorFilter: q2.l_2?,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        // Offsets and sizes pack two floats: x in the high 32 bits, y in the low 32 bits.
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        canvas.e(
            left,
            top,
            Float.fromBits((size shr 32).toInt()) + left,
            Float.fromBits((size and 0xffffffffL).toInt()) + top,
            configurePaint(
                this,
                color,
                style,
                alpha,
                colorFilter,
                blendMode,
            ),
        )
    }

    override fun l(
        path: j0_2,
        brush: e0_2,
        alpha: Float,
        style: e_2,
        blendMode: Int,
    ) {
        drawParams.canvas.a(
            path,
            createPaint(
                brush,
                style,
                alpha,
                null,
                blendMode,
                1,
            ),
        )
    }

    /**
     * Uses the stroke paint without any style and resets everything an earlier call could have
     * left. That covers the color, fields c and d, blend mode 3, the given width, miter 4, j and k
     * at 0, and bitmap filtering on.
     */
    override fun v(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
    ) {
        val canvas = drawParams.canvas
        var stroke = strokePaint
        if (stroke == null) {
            stroke = e0_2.f()
            stroke.l(1)
            strokePaint = stroke
        }
        val androidPaint = stroke.b as Paint
        if (!r_2.c(e0_2.b(androidPaint.color), color)) {
            stroke.g(color)
        }
        if (stroke.c != null) {
            stroke.i(null)
        }
        if (stroke.d != null) {
            stroke.h(null)
        }
        if (stroke.a != 3) {
            stroke.f(3)
        }
        if (androidPaint.strokeWidth != strokeWidth) {
            androidPaint.strokeWidth = strokeWidth
        }
        if (androidPaint.strokeMiter != 4.0f) {
            androidPaint.strokeMiter = 4.0f
        }
        if (stroke.c() != 0) {
            stroke.j(0)
        }
        if (stroke.d() != 0) {
            stroke.k(0)
        }
        if (!androidPaint.isFilterBitmap) {
            androidPaint.isFilterBitmap = true
        }
        canvas.d(start, end, stroke)
    }

    companion object {
        /**
         * Works like createPaint for a solid color, but alpha is folded into the color itself.
         * When alpha is not 1, r_2.b rebuilds the color from r_2.d(color) * alpha, so 0.8 with
         * alpha 0.5 gives 0.4. Bitmap filtering always ends up on.
         */
        fun configurePaint(
            drawScope: CanvasDrawScope,
            color: Long,
            style: e_2,
            alpha: Float,
            colorFilter: q2.l_2?,
            blendMode: Int,
        ): l_2 {
            val paint = drawScope.getPaint(style)
            val androidPaint = paint.b as Paint
            var materialColor = color

            if (alpha != 1.0f) {
                materialColor = r_2.b(color, r_2.d(color) * alpha)
            }

            if (!r_2.c(e0_2.b(androidPaint.color), materialColor)) {
                paint.g(materialColor)
            }

            if (paint.c != null) {
                paint.i(null)
            }
            if (paint.d != colorFilter) {
                paint.h(colorFilter)
            }
            if (paint.a != blendMode) {
                paint.f(blendMode)
            }
            if (androidPaint.isFilterBitmap) {
                return paint
            }
            androidPaint.isFilterBitmap = true
            return paint
        }
    }
}
