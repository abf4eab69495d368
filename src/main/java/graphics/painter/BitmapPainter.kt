/*
 * Draws a whole bitmap stretched to the draw scope's size. The source size is the bitmap's width
 * and height packed into one Long. The destination size is the scope's float size, rounded to
 * whole pixels and packed the same way. Painter.draw pushes alpha and the color filter in through
 * the setters, and each draw passes them to drawImage with the filter quality fixed at 1, which
 * toString shows as Low.
 */
package graphics.painter

import app.util5.PackedSizeUtils
import graphics.DrawTarget
import graphics.PaintStyle
import graphics.draw.DrawScope
import hashing.BooleanHashHelper
import unit.IntSize
import unit.Offset

class BitmapPainter(
    private val image: DrawTarget,
) : Painter() {

    // Width in the high 32 bits, height in the low 32 bits.
    private val srcSize: Long =
        (image.bitmap.width.toLong() shl 32) or (image.bitmap.height.toLong() and 4294967295L)

    private var alpha: Float = 1.0f
    private var colorFilter: PaintStyle? = null
    private val filterQuality: Int = 1

    private val packedIntrinsicSize: Long

    /**
     * Both halves are unpacked again and must lie between zero and the bitmap's own dimensions;
     * otherwise construction fails with IllegalArgumentException.
     */
    init {
        var i = (srcSize ushr 32).toInt()
        if (i !in 0 .. image.bitmap.width) {
            throw IllegalArgumentException("Failed requirement.".toString())
        }
        i = (srcSize and 4294967295L).toInt()
        if (i !in 0 .. image.bitmap.height) {
            throw IllegalArgumentException("Failed requirement.")
        }
        packedIntrinsicSize = srcSize
    }

    override fun setAlpha(alpha: Float) {
        this.alpha = alpha
    }

    override fun setColorFilter(colorFilter: PaintStyle?) {
        this.colorFilter = colorFilter
    }

    override val intrinsicSize: Long
        get() = PackedSizeUtils.toSize(packedIntrinsicSize)

    override fun onDraw(drawScope: DrawScope) {
        // drawScope.size holds float bits in each half, so a scope of 100.6 by 50.4 gives a
        // destination of 101 by 50.
        val widthInt = Math.round(Float.fromBits((drawScope.size ushr 32).toInt()))
        val heightInt = Math.round(Float.fromBits((drawScope.size and 4294967295L).toInt()))
        val dstSize = (widthInt.toLong() shl 32) or (heightInt.toLong() and 4294967295L)
        drawScope.drawImage(
            image,
            srcSize = srcSize,
            dstSize = dstSize,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BitmapPainter) {
            return false
        }
        val that = other as BitmapPainter
        // Equality compares the image, source size and filter quality but not alpha or the color
        // filter; the offset check always compares zero with zero.
        return image == that.image &&
                Offset.isSameValue(0L, 0L) &&
                IntSize.isSameValue(srcSize, that.srcSize) &&
                filterQuality == that.filterQuality
    }

    override fun hashCode(): Int {
        // The image hash and the source size are mixed by BooleanHashHelper.combine, and the
        // filter quality is added last, which covers the same fields that equals compares.
        var result = BooleanHashHelper.combine(0L, image.hashCode() * 31, 31)
        result = BooleanHashHelper.combine(srcSize, result, 31)
        return filterQuality.hashCode() + result
    }


    override fun toString(): String {
        val qualityString = when (filterQuality) {
            0 -> "None"
            1 -> "Low"
            2 -> "Medium"
            3 -> "High"
            else -> "Unknown"
        }
        // The source offset is always zero, so it prints as the zero Offset.
        return "BitmapPainter(image=$image, srcOffset=${Offset.toText(0L)}, " +
                "srcSize=${IntSize.toText(srcSize)}, filterQuality=$qualityString)"
    }
}
