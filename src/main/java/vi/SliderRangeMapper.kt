/*
 * Callback that passes each Long it receives to the FrameClock's updateRange under the fixed
 * index.
 */
package vi

class SliderRangeMapper(
    private val sliderState: FrameClock,
    private val index: Int,
    private val mode: Int
) : (Long) -> Unit {

    override fun invoke(it: Long) {
        sliderState.updateRange(index, it)
    }
}
