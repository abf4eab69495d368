package ui.pager2

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerState
import app.fingerprint.CallbackAdapter
import kotlin.math.abs

class PagerFlingBehavior(
    val flingBehavior: TargetedFlingBehavior,
    val pagerState: PagerState
) : FlingBehavior
{
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float
    {
        val scope = this
        // velocityLeft is returned unchanged, whatever happens to the offset below.
        @Suppress("UNCHECKED_CAST")
        val velocityLeft = with(flingBehavior) { scope.performFling(initialVelocity, CallbackAdapter(this@PagerFlingBehavior, scope) as (Float) -> Unit) }

        val state = pagerState
        // A fling that leaves only a tiny page offset settles on the current page.
        if (state.currentPageOffsetFraction == 0.0f || !(abs(state.currentPageOffsetFraction) < 0.001))
        {
            state.currentPageOffsetFraction
        }
        else
        {
            // Only a nonzero offset with magnitude below 0.001 gets here; the pager snaps to
            // currentPage with zero offset.
            val page = state.currentPage
            // A scroll still in progress is stopped first (requestScrollToPage does both).
            state.requestScrollToPage(page, 0.0f)
        }
        return velocityLeft
    }
}
