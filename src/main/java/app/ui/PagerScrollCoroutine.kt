package app.ui

import androidx.compose.foundation.pager.PagerState

/**
 * Coroutines that move a pager to a page. Mode 0 and mode 1 use the captured page,
 * any other mode takes the page as its argument.
 */
class PagerScrollCoroutine(
    val pagerState: PagerState,
    val page: Int,
    val mode: Int
) : suspend (Any?) -> Unit {

    /**
     * Mode 2 takes the page from the invoke argument, so the captured page 0 is never used.
     */
    constructor(pagerState: PagerState) : this(pagerState, 0, 2)

    override suspend fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                pagerState.scrollToPage(page)
            }
            1 -> {
                val pageOffsetFraction = 0.0f
                // The fraction is the constant 0.0, so the range check in scrollToPage always
                // passes; it waits for the pager's layout before it snaps to the page.
                pagerState.scrollToPage(page, pageOffsetFraction)
            }
            else -> {
                // The argument must be a Number, or the cast throws.
                val targetPage = (value as Number).toInt()
                pagerState.animateScrollToPage(targetPage)
            }
        }
    }
}
