package ui.pager2

import aa0.d0_2
import df.ScrollBlock
import app.flow.k0_2

/**
 * Mode 0 scrolls to the previous page, mode 1 to the next one; any other mode
 * runs a default-priority scroll on the pager.
 */
class PagerScrollCoroutine(
    private val pagerState: PagerState,
    private val mode: Int
) : suspend (d0_2) -> Unit
{
    override suspend fun invoke(scope: d0_2)
    {
        when (mode)
        {
            0 -> {
                // On the first page, previous does nothing.
                if (pagerState.currentPage - 1 >= 0)
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }

            1 -> {
                // On the last page, next does nothing: with 4 pages, page 3 stays.
                if (pagerState.currentPage + 1 < pagerState.pageCount)
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }

            else -> {
                pagerState.scroll(k0_2.Default, ScrollBlock(2, null, 1))
            }
        }
    }
}
