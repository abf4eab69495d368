package flakes

import android.graphics.Paint
import kotlin.random.Random

/**
 * One falling particle of a snowfall: its position and speed per frame, its size and alpha, and
 * whether it starts again at the top once it left the bottom ([recycleFalling]) or stays parked
 * below it.
 */
class Flake(@JvmField val params: Params) {
    @JvmField
    var positionX = 0.0

    @JvmField
    var positionY = 0.0

    @JvmField
    var speedX = 0.0

    @JvmField
    var speedY = 0.0

    @JvmField
    var size = 0

    @JvmField
    var alpha = 255

    @JvmField
    var recycleFalling = true

    @JvmField
    var parked = false

    @JvmField
    val paint: Lazy<Paint> = lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL } }

    init {
        reset(null)
    }

    /**
     * Starts the flake again with a new size, alpha and speed; at [positionY] when given, else at a
     * random height of the parent.
     */
    fun reset(positionY: Double?) {
        size = Random.nextInt(params.sizeMinInPx, params.sizeMaxInPx + 1)
        alpha = Random.nextInt(params.alphaMin, params.alphaMax + 1)
        paint.value.alpha = alpha
        val speed = (size - params.sizeMinInPx).toDouble() / (params.sizeMaxInPx - params.sizeMinInPx).coerceAtLeast(1) *
            (params.speedMax - params.speedMin) + params.speedMin
        val angle = Math.toRadians(Random.nextDouble(-params.angleMax, params.angleMax))
        speedX = speed * Math.sin(angle)
        speedY = speed * Math.cos(angle)
        positionX = Random.nextDouble() * params.parentWidth
        this.positionY = positionY ?: (Random.nextDouble() * params.parentHeight)
    }

    /** What every flake of one view shares: the parent's size and the ranges flakes are drawn from. */
    class Params(
        @JvmField val parentWidth: Int,
        @JvmField val parentHeight: Int,
        @JvmField val alphaMin: Int,
        @JvmField val alphaMax: Int,
        @JvmField val angleMax: Double,
        @JvmField val sizeMinInPx: Int,
        @JvmField val sizeMaxInPx: Int,
        @JvmField val speedMin: Double,
        @JvmField val speedMax: Double,
        @JvmField val fadingEnabled: Boolean,
    )
}
