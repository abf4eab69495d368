/*
 * Extends the Compose PagerState so that the page count comes from a provider held in a
 * MutableState. Replacing that provider changes pageCount on the next read. The companion builds a
 * PagerState Saver once, in its static init, from two lambda objects.
 */
package ui.pager2

import app.pago.dispatch.DispatchLambda
import app.financials.transactions.SearchDefinitions
import androidx.compose.runtime.saveable.Saver
import app.language.ModuleLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.pager.PagerState

class PageCountState(
    currentPage: Int,
    currentPageOffsetFraction: Float,
    pageCountProvider: () -> Int
) : PagerState(currentPage, currentPageOffsetFraction)
{
    val pageCountState: MutableState<() -> Int> = mutableStateOf(pageCountProvider)

    /**
     * pageCount is never cached: each read calls the current provider, so a provider returning a
     * list's size follows every change in size.
     */
    override val pageCount: Int
        get() = (pageCountState.value as () -> Int).invoke()

    companion object
    {
        @JvmField
        val FLING_SPEC: Saver<PagerState, *>

        init
        {
            val searchDefinitions = SearchDefinitions(26)
            val moduleLambda = ModuleLambda(19)
            val dispatchLambda = DispatchLambda(searchDefinitions, 5)
            FLING_SPEC = Saver<PagerState, Any>(dispatchLambda as androidx.compose.runtime.saveable.SaverScope.(PagerState) -> Any?, moduleLambda as (Any) -> PagerState?)
        }
    }
}
