/*
 * Adds up, in total, the vertical amounts consumed by successive scroll calls.
 */
package ui.scroll

class ScrollAccumulator(
    val size: Int,
    val action: ScrollByOffsetCoroutine
) {
    var total = 0f

    suspend fun accumulateScroll(delta: Float) {
        total += action.invoke(delta.toFloat()) as Float
    }
}
