/*
 * Draws a staged progress bar from a StageStepBarConfig. Setting config calls applyConfig, which
 * works out the target share with progressOf and either animates displayedProgress toward it or
 * jumps straight there. onDraw paints the unfilled track along the whole length and the filled
 * track up to displayedProgress, then adds a thumb at each stage end, before or after the tracks
 * as drawTracksBehindThumbs says. positionOf maps a share of the bar to pixels, and onMeasure
 * sizes the cross axis. A running animation is paused and resumed with the view tree's lifecycle.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.play.views.missionProgress.stageStepBar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.color.DefaultColor
import app.color.LifecycleCallbacks
import app.color.UserProvidedDrawable
import app.util5.ArrayUtils

/**
 * Progress bar made of stages: each stage takes an equal share of the track and fills step by
 * step, and a thumb marks the end of every stage. Tracks and thumbs are painted with a colour or a
 * drawable, as the config gives.
 */
class CustomStageStepBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class Orientation { Horizontal, Vertical }

    /**
     * positionOf reads only the direction that matches the config's orientation; it decides which
     * end of the bar share 0 maps to.
     */
    enum class HorizontalDirection { LeftToRight, RightToLeft }

    enum class VerticalDirection { TopToBottom, BottomToTop }

    /** Position on the bar: the stage reached and the steps done inside it. */
    data class State(val stage: Int, val step: Int)

    /**
     * Every assignment, even of an equal config, goes through applyConfig, which cancels any
     * running animation. A null config resets the progress to 0 and makes onMeasure fall back to
     * View's default.
     */
    var config: StageStepBarConfig? = null
        set(value) {
            field = value
            applyConfig(value)
        }

    /**
     * The animator listener sets this to true on start and false on end. ValueAnimator.cancel also
     * reports an end, so replacing a running animation clears the flag.
     */
    var isAnimating: Boolean = false

    // Share of the bar shown as filled, from 0 to 1.
    private var displayedProgress = 0f
    /**
     * At most one animator is live at a time. It is kept so that onLifecycleStart and
     * onLifecycleStop can reach it.
     */
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * One instance is created and reused, so the observer removed on detach is the same one that
     * was added on attach.
     */
    private val lifecycleCallbacks = LifecycleCallbacks().apply {
        onStartAction = { onLifecycleStart() }
        onStopAction = { onLifecycleStop() }
    }
    private var lifecycle: Lifecycle? = null

    /**
     * The animation starts from the current displayedProgress, so a config change in mid-animation
     * carries on from where the bar is. For example, if 0.25 is shown and the new target is 0.5,
     * the bar animates from 0.25 to 0.5 over animationDuration.
     */
    private fun applyConfig(config: StageStepBarConfig?) {
        animator?.cancel()
        animator = null
        val target = if (config == null) 0f else progressOf(config)
        if (config != null && config.shouldAnimate && displayedProgress != target) {
            animator = ValueAnimator.ofFloat(displayedProgress, target).apply {
                duration = config.animationDuration
                addUpdateListener { onStepAnimationUpdate(this@CustomStageStepBar, it) }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        isAnimating = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        isAnimating = false
                    }
                })
                start()
            }
        } else {
            displayedProgress = target
        }
        // Layout is requested because the cross-axis size depends on the config's thumb and track
        // sizes.
        requestLayout()
        invalidate()
    }

    /**
     * Only a paused animator is resumed; a finished or cancelled one is left alone.
     */
    fun onLifecycleStart() {
        animator?.let { if (it.isPaused) it.resume() }
    }

    fun onLifecycleStop() {
        animator?.let { if (it.isRunning) it.pause() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The owner can only be found once the view is attached. If there is none, the animation
        // simply never pauses.
        lifecycle = findViewTreeLifecycleOwner()?.lifecycle
        lifecycle?.addObserver(lifecycleCallbacks)
    }

    override fun onDetachedFromWindow() {
        // The observer is removed and the reference dropped, so attaching later to another tree
        // does not leave an observer on the old lifecycle.
        lifecycle?.removeObserver(lifecycleCallbacks)
        lifecycle = null
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val config = config
        if (config == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // The main axis takes its default size, and the cross axis asks for its content plus
        // padding. For example, a horizontal bar with thumb 24, tracks 8 and 4, and top and bottom
        // padding of 2 asks for a height of 28, which the spec can still override.
        val crossAxis = crossAxisSize(config)
        if (config.orientation == Orientation.Horizontal) {
            val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
            val height = resolveSize(crossAxis + paddingTop + paddingBottom, heightMeasureSpec)
            setMeasuredDimension(width, height)
        } else {
            val width = resolveSize(crossAxis + paddingLeft + paddingRight, widthMeasureSpec)
            val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
            setMeasuredDimension(width, height)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val config = config ?: return
        if (!config.drawTracksBehindThumbs) {
            drawThumbs(canvas, config)
        }
        drawTrack(canvas, config, 0f, 1f, config.unfilledTrack, config.crossAxisSizeUnfilledTrack)
        if (displayedProgress > 0f) {
            drawTrack(canvas, config, 0f, displayedProgress, config.filledTrack, config.crossAxisSizeFilledTrack)
        }
        if (config.drawTracksBehindThumbs) {
            drawThumbs(canvas, config)
        }
    }

    /**
     * minOf and maxOf keep the rect well formed when a reversed direction puts start after end.
     */
    private fun drawTrack(canvas: Canvas, config: StageStepBarConfig, from: Float, to: Float, fill: ArrayUtils, crossSize: Int) {
        val start = positionOf(config, from)
        val end = positionOf(config, to)
        val center = crossAxisCenter(config)
        val half = crossSize / 2f
        if (config.orientation == Orientation.Horizontal) {
            rect.set(minOf(start, end), center - half, maxOf(start, end), center + half)
        } else {
            rect.set(center - half, minOf(start, end), center + half, maxOf(start, end))
        }
        paintArea(canvas, fill, false)
    }

    private fun drawThumbs(canvas: Canvas, config: StageStepBarConfig) {
        if (!config.showThumbs) {
            return
        }
        // Stage k's thumb sits at share k/stages: with 3 stages that is 1/3, 2/3 and 1, and no
        // thumb is drawn at 0. An empty stage list draws none.
        val stages = config.stageStepConfig.size
        val center = crossAxisCenter(config)
        val half = config.thumbSize / 2f
        for (stage in 1..stages) {
            val at = stage.toFloat() / stages
            val position = positionOf(config, at)
            if (config.orientation == Orientation.Horizontal) {
                rect.set(position - half, center - half, position + half, center + half)
            } else {
                rect.set(center - half, position - half, center + half, position + half)
            }
            // A thumb shows as filled once the progress reaches its share, so the last thumb fills
            // only at full progress.
            paintArea(canvas, if (displayedProgress >= at) config.filledThumb else config.unfilledThumb, true)
        }
    }

    /**
     * This paints the shared rect that the caller has just set. Round-rect tracks use half the
     * shorter side as the radius, so their ends are semicircles.
     */
    private fun paintArea(canvas: Canvas, fill: ArrayUtils, oval: Boolean) {
        when (fill) {
            is DefaultColor -> {
                paint.color = fill.color
                if (oval) {
                    canvas.drawOval(rect, paint)
                } else {
                    val radius = minOf(rect.width(), rect.height()) / 2f
                    canvas.drawRoundRect(rect, radius, radius, paint)
                }
            }
            is UserProvidedDrawable -> {
                fill.drawable.setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
                // The fill's alpha, a fraction, is scaled to 0–255 and clamped, so 0.5 becomes
                // 127.
                fill.drawable.alpha = (fill.alpha * 255).toInt().coerceIn(0, 255)
                fill.drawable.draw(canvas)
            }
        }
    }

    // Coordinate along the main axis of a share of the bar, following the direction. Thumbs at
    // the ends stay inside the view.
    private fun positionOf(config: StageStepBarConfig, share: Float): Float {
        // The half-thumb inset keeps the end thumbs inside the view. Take width 200, side padding
        // 10 and thumb 20: from is 20 and length is 160. Share 0.5 then lands at 100, and share
        // 0.25 going right to left lands at 140.
        val inset = if (config.showThumbs) config.thumbSize / 2f else 0f
        return if (config.orientation == Orientation.Horizontal) {
            val from = paddingLeft + inset
            val length = width - paddingRight - inset - from
            if (config.horizontalDirection == HorizontalDirection.LeftToRight) from + length * share
            else from + length * (1f - share)
        } else {
            val from = paddingTop + inset
            val length = height - paddingBottom - inset - from
            if (config.verticalDirection == VerticalDirection.TopToBottom) from + length * share
            else from + length * (1f - share)
        }
    }

    private fun crossAxisCenter(config: StageStepBarConfig): Float =
        if (config.orientation == Orientation.Horizontal) {
            paddingTop + (height - paddingTop - paddingBottom) / 2f
        } else {
            paddingLeft + (width - paddingLeft - paddingRight) / 2f
        }

    /**
     * The cross-axis size is the largest of the two track thicknesses and, when thumbs are shown,
     * the thumb size.
     */
    private fun crossAxisSize(config: StageStepBarConfig): Int = maxOf(
        if (config.showThumbs) config.thumbSize else 0,
        config.crossAxisSizeFilledTrack,
        config.crossAxisSizeUnfilledTrack
    )

    // Each stage takes an equal share; inside it the done steps fill their part of that share.
    private fun progressOf(config: StageStepBarConfig): Float {
        // With no state, or a negative stage, the result is 0; a stage past the last one gives 1.
        // Take 4 stages with state stage 1, step 2 of 5: that gives (1 + 0.4) / 4 = 0.35. Steps
        // are clamped to the stage's range, and a stage with no steps counts only its start.
        val state = config.currentState ?: return 0f
        val stages = config.stageStepConfig
        if (stages.isEmpty() || state.stage < 0) {
            return 0f
        }
        if (state.stage >= stages.size) {
            return 1f
        }
        val steps = stages[state.stage].numberOfSteps
        val inStage = if (steps <= 0) 0f else state.step.coerceIn(0, steps).toFloat() / steps
        return ((state.stage + inStage) / stages.size).coerceIn(0f, 1f)
    }

    companion object {
        @JvmStatic
        fun onStepAnimationUpdate(bar: CustomStageStepBar, animator: ValueAnimator?) {
            // ofFloat produces Float values, so the cast holds. Only a redraw is needed, because
            // the view's size does not change.
            bar.displayedProgress = animator!!.animatedValue as Float
            bar.invalidate()
        }

        /** Default paint of the filled track and thumbs. */
        @JvmStatic
        fun defaultFilledColor(): Any = DefaultColor(Color.parseColor("#2E7D32"))

        /** Default paint of the unfilled track and thumbs. */
        @JvmStatic
        fun defaultUnfilledColor(): Any = DefaultColor(Color.parseColor("#E0E0E0"))
    }
}
