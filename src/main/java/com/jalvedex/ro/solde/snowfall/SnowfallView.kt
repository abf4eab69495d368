package com.jalvedex.ro.solde.snowfall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import app.coroutines.DispatchRunnable
import app.particles.ComputeThread
import app.particles.Params
import app.particles.Snowflake

/**
 * Snow falling over the dashboard (a seasonal switch of the countries config). Its flakes are
 * Snowflakes drawn from one Params; after each frame drawn, ComputeThread moves them
 * (DispatchRunnable kind 22), which asks for the next frame. A flake told to stop falling
 * ([keepFalling] false) falls out of view and stays below it.
 */
class SnowfallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var flakes: List<Snowflake>? = null
        private set

    private var computeThread: ComputeThread? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        computeThread = ComputeThread()
    }

    override fun onDetachedFromWindow() {
        computeThread?.quit()
        computeThread = null
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            val density = resources.displayMetrics.density
            val params = Params(
                w, h, null, ALPHA_MIN, ALPHA_MAX, ANGLE_MAX,
                (SIZE_MIN_DP * density).toInt(), (SIZE_MAX_DP * density).toInt(),
                SPEED_MIN, SPEED_MAX, false, false,
            )
            flakes = List(FLAKE_COUNT) { Snowflake(params) }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val all = flakes ?: return
        for (flake in all) {
            canvas.drawCircle(flake.drift.toFloat(), flake.fallSpeed.toFloat(), flake.size.toFloat(), flake.paint.value as Paint)
        }
        val thread = computeThread ?: return
        (thread.handler.value as Handler).post(DispatchRunnable(all, 22, this))
    }

    companion object {
        private const val FLAKE_COUNT = 60
        private const val ALPHA_MIN = 150
        private const val ALPHA_MAX = 250
        private const val ANGLE_MAX = 10
        private const val SIZE_MIN_DP = 2
        private const val SIZE_MAX_DP = 8
        private const val SPEED_MIN = 2
        private const val SPEED_MAX = 8
    }
}

/** Whether the flake starts again at the top once it left the bottom (Snowflake.reset). */
var Snowflake.keepFalling: Boolean
    get() = reset
    set(value) {
        reset = value
    }
