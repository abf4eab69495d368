/*
 * Resets a FrameClock's slider state for a move from startStep to endStep, then either finishes at
 * once or runs an animation inside withContext. Every field is written first, so an old selection,
 * interruption flag or frame time never carries over into a new run. With no range it just stops
 * animating. With an infinite fraction it jumps to the end step. Otherwise it marks animating,
 * runs StatementBatchContinuation in a context chosen by ScheduleMode, and clears the running flag
 * when it finishes.
 */
package vi

import app.coroutines.StatementBatchContinuation
import aa0.w1_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import task.SliderRange

internal class SliderAnimationRunner(
    private val sliderState: FrameClock,
    private val startStep: Int,
    private val endStep: Int,
    private val discrete: Boolean,
    private val fraction: Float,
    private val range: SliderRange?,
    private val targetFraction: Float,
    private val mode: ScheduleMode
) {

    suspend fun run() {
        sliderState.updateStep(startStep)
        sliderState.targetStep.value = endStep
        sliderState.discrete.value = discrete
        sliderState.fraction.value = fraction
        sliderState.selected.value = null
        sliderState.range.value = range
        sliderState.updateFractions(targetFraction)
        sliderState.interrupted.value = false
        sliderState.frameTime.value = Long.MIN_VALUE
        if (range == null) {
            sliderState.animating.value = false
            return
        }
        // A positive or negative infinite fraction skips the animation: the fractions snap to
        // stepFraction() and the step jumps straight to endStep.
        if (fraction.isInfinite()) {
            sliderState.updateFractions(sliderState.stepFraction())
            sliderState.animating.value = false
            sliderState.updateStep(endStep)
            return
        }

        sliderState.animating.value = true
        try {
            val dispatcher = when (mode) {
                ScheduleMode.Immediately -> EmptyCoroutineContext
                ScheduleMode.Batched -> w1_2.b
            }
            // The caller's job is captured here and handed to the continuation together with both
            // steps.
            val job = coroutineContext.job
            withContext(
                dispatcher,
                StatementBatchContinuation(mode, job, endStep, startStep, sliderState)
            )
            // If the caller was cancelled during the animation, this throws, so a cancelled run
            // never returns normally.
            coroutineContext.ensureActive()
        } finally {
            // Runs on success, cancellation or exception. Early returns above never enter this
            // try, so they reset animating directly.
            sliderState.setRunning(false)
        }
    }
}
