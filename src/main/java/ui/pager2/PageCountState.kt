package ui.pager2

import app.pago.dispatch.DispatchLambda
import app.financials.transactions.SearchDefinitions
import hz.StateSaver
import app.language.ModuleLambda
import x1.m1_2
import x1.v_2

/**
 * Pager state whose page count comes from a provider instead of a fixed number.
 */
class PageCountState(
    currentPage: Int,
    currentPageOffsetFraction: Float,
    pageCountProvider: () -> Int
) : PagerState(currentPageOffsetFraction, currentPage)
{
    val pageCountState: m1_2 = v_2.s(pageCountProvider)

    /**
     * The provider is called on every read, so the count follows whatever it returns at that
     * moment.
     */
    override val pageCount: Int
        get() = (pageCountState.value as () -> Int).invoke()

    companion object
    {
        @JvmField
        val FLING_SPEC: StateSaver

        init
        {
            val searchDefinitions = SearchDefinitions(26)
            val moduleLambda = ModuleLambda(19)
            val dispatchLambda = DispatchLambda(searchDefinitions, 5)
            FLING_SPEC = StateSaver(dispatchLambda, moduleLambda as (Any?) -> Any?, false, 10)
        }
    }
}
