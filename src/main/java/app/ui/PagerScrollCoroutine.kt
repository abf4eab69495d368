package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ui.pager2.x_2

/**
 * Coroutines that move a pager to a page. Mode 0 and mode 1 use the captured page,
 * any other mode takes the page as its argument.
 */
class PagerScrollCoroutine(
    val pagerState: x_2,
    val page: Int,
    val mode: Int
) : suspend (Any?) -> Unit {

    /**
     * Mode 2 takes the page from the invoke argument, so the captured page 0 is never used.
     */
    constructor(pagerState: x_2) : this(pagerState, 0, 2)

    override suspend fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { x_2.g(pagerState, page, it) }
            }
            1 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { pagerState.x.b(it) }
                val pageOffsetFraction = 0.0
                // The fraction is the constant 0.0, so this check always passes.
                if (!(-0.5 <= pageOffsetFraction) || !(pageOffsetFraction <= 0.5)) {
                    j1.a_2.a("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                // Runs only after the suspension on pagerState.x has resumed.
                pagerState.v(0.0f, pagerState.j(page), true)
            }
            else -> {
                // The argument must be a Number, or the cast throws.
                val targetPage = (p1 as Number).toInt()
                suspendCoroutineUninterceptedOrReturn<Any?> { x_2.u(pagerState, targetPage, it) }
            }
        }
    }
}
