package com.jalvedex.ro.solde.snowfall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/**
 * Snow falling over the dashboard (a seasonal switch of the remote config). Each flake drifts down
 * and starts again at the top while [Flake.keepFalling] is set; a stopped flake falls out of view.
 */
class SnowfallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    class Flake(var x: Float, var y: Float, val radius: Float, val speed: Float) {
        var keepFalling = true
    }

    var flakes: List<Flake>? = null
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; alpha = 200 }
    private val density = resources.displayMetrics.density

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (flakes == null && w > 0 && h > 0) {
            flakes = List(FLAKE_COUNT) {
                Flake(
                    Random.nextFloat() * w,
                    Random.nextFloat() * h,
                    (1.5f + Random.nextFloat() * 2.5f) * density,
                    (1f + Random.nextFloat() * 2f) * density,
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val all = flakes ?: return
        var falling = false
        for (flake in all) {
            flake.y += flake.speed
            if (flake.y - flake.radius > height) {
                if (!flake.keepFalling) continue
                flake.y = -flake.radius
                flake.x = Random.nextFloat() * width
            }
            falling = true
            canvas.drawCircle(flake.x, flake.y, flake.radius, paint)
        }
        if (falling) {
            postInvalidateOnAnimation()
        }
    }

    companion object {
        private const val FLAKE_COUNT = 60
    }
}
