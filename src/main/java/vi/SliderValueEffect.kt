/*
 * Suspending effect that first snaps the FrameClock's fractions to 0f or 1f when the slider is
 * visible, animation is on and selectedState is false. It then stores the visibility in
 * selectedState and, if visible, starts a SliderAnimationRunner from the current step toward
 * steps. Both the snap and the run happen inside sliderState.mutex.mutate.
 */
package vi

import androidx.compose.runtime.MutableState
import task.SliderRange

class SliderValueEffect(
    private val visible: Boolean,
    private val animate: Boolean,
    private val sliderState: FrameClock,
    private val range: SliderRange?,
    private val steps: Int,
    private val discrete: Boolean,
    private val fraction: Float,
    private val selectedState: MutableState<Boolean>
) {

    suspend operator fun invoke() {
        // selectedState is written only after this block, so this check sees the value left by the
        // previous call.
        if (visible && (!selectedState.value && animate)) {
            val rangeToSnap = sliderState.range.value
            // Only an empty selection is valid here
            if (sliderState.selected.value != null) throw ClassCastException()
            val currentFraction = sliderState.fraction.value
            // Snaps to 1f whenever the current fraction is negative, with or without a range, and
            // to 0f otherwise; for example, -0.2 gives 1f.
            val fractionToSnap =
                if (currentFraction < 0f && rangeToSnap == null || (rangeToSnap != null && currentFraction < 0f)) 1f else 0f
            val targetCoercedChanged = fractionToSnap != sliderState.targetFraction.value

            sliderState.mutex.mutate {
                sliderState.updateFractionsForRangeAndMarks(
                    range = rangeToSnap,
                    snapTo = fractionToSnap,
                    targetCoercedChanged = targetCoercedChanged
                )
            }
        }
        selectedState.value = visible
        if (visible) {
            // These two values are read before mutate and become the runner's target fraction and
            // start step, while this effect's own fraction and range are what the runner writes
            // into state.
            val snapTarget = sliderState.targetFraction.value
            val snapStep = sliderState.currentStep()
            sliderState.mutex.mutate {
                SliderAnimationRunner(
                    sliderState,
                    snapStep,
                    steps,
                    discrete,
                    fraction,
                    range,
                    snapTarget,
                    ScheduleMode.Immediately
                ).run()
            }
        }
    }
}
