package app.financials.transactions

import app.pagination.FinancialsTransactionsItemListWrapper
import app.pagination.GaldeNorFinancialsTransactionsDataResponse
import app.util5.TransactionMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper

/**
 * Shows a page of the server's transactions: newest first, under a header for each day (dd.MM.yyyy);
 * page 1 replaces the list, a later page is added below it. The request's state becomes success.
 */
internal fun SearchViewModel.showPage(pageNumber: Int, response: GaldeNorFinancialsTransactionsDataResponse) {
    val rows = if (pageNumber > 1) itemsLiveData.value.orEmpty().toMutableList() else ArrayList()
    var day = rows.lastOrNull()?.let { it.sectionDate ?: it.transactionItem?.date?.substringBefore(' ') }
    val newestFirst = SearchDefinitions(this)
    for (raw in response.data.orEmpty().sortedWith { a, b -> newestFirst(a, b) as Int }) {
        val item = TransactionMappers.toItem(raw)
        val itemDay = item.date?.substringBefore(' ')
        if (itemDay != day) {
            rows.add(FinancialsTransactionsItemListWrapper(null, itemDay, itemDay))
            day = itemDay
        }
        rows.add(FinancialsTransactionsItemListWrapper(item, null, itemDay))
    }
    filtersLiveData.postValue(ResourceWrapper.success(response))
    itemsLiveData.postValue(rows)
}
