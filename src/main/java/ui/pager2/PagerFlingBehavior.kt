package ui.pager2

import aa0.g0_2
import g1.b0_2
import g1.c1_2
import h1.g_2
import app.fingerprint.CallbackAdapter
import x1.i1_2
import kotlin.math.abs

class PagerFlingBehavior(
    val flingBehavior: g_2,
    val pagerState: PagerState
) : b0_2
{
    override suspend fun a(scope: c1_2, initialVelocity: Float): Float
    {
        // velocityLeft is returned unchanged, whatever happens to the offset below.
        val velocityLeft = flingBehavior.d(scope, initialVelocity, CallbackAdapter(this, scope))

        val state = pagerState
        val position = state.scrollPosition
        // A fling that leaves only a tiny page offset settles on the current page.
        if ((position.offsetFractionState as i1_2).i() == 0.0f || !(abs((position.offsetFractionState as i1_2).i()) < 0.001))
        {
            (position.offsetFractionState as i1_2).i()
        }
        else
        {
            // Only a nonzero offset with magnitude below 0.001 gets here; the pager snaps to
            // currentPage with zero offset.
            val page = state.currentPage
            if (state.flingState.isActive())
                // A fling still marked active first gets a mode-2 PagerScrollCoroutine, a
                // default-priority scroll.
                g0_2.y(state.layoutInfoState.value.coroutineScope, null, PagerScrollCoroutine(state, 2), 3)
            state.settleToPage(0.0f, page, false)
        }
        return velocityLeft
    }
}
