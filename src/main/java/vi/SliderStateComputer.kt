/*
 * Each call computes one derived slider value from the FrameClock, picked by mode: a snap fraction
 * of 0f or 1f, a signed fraction, or whether the animation has reached its target.
 */
package vi

internal class SliderStateComputer(
    private val sliderState: FrameClock,
    private val mode: Int
) : () -> Any {

    /**
     * The return type is Any because mode 0 and mode 1 give a Float, while every other mode gives
     * a Boolean: true only when the current step equals targetStep and targetFraction equals
     * stepFraction().
     */
    override fun invoke(): Any = when (mode) {
        0 -> {
            val currentRange = sliderState.range.value
            val selectedRef = sliderState.selected
            // Only an empty selection is valid here
            if (currentRange == null) {
                0f
            } else if (sliderState.fraction.value < 0f)
                // With a range, a negative fraction gives 0f and a non-negative one gives 1f; for
                // example, -0.3 yields 0f.
                if (selectedRef.value == null) 0f else throw ClassCastException()
            else if (selectedRef.value == null) 1f else throw ClassCastException()
        }
        1 -> {
            val currentFraction = sliderState.fraction.value
            when {
                !sliderState.discrete.value -> currentFraction
                // In discrete mode, odd steps keep the fraction's sign and even steps flip it, so
                // step 2 with 0.4 gives -0.4.
                sliderState.currentStep() % 2 != 0 -> currentFraction
                else -> -currentFraction
            }
        }
        else -> sliderState.currentStep() == sliderState.targetStep.value && sliderState.targetFraction.value == sliderState.stepFraction()
    }
}
