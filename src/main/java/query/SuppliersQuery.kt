package query

import app.pago.bills.domain.models.provider.list.CategoryListItem
import app.pago.bills.domain.models.provider.list.ProviderListItem

/**
 * The provider list's search over its rows (as ProviderListLoader builds them): for an empty query
 * all of them, else the providers whose name contains the query (ignoring case), each category
 * header kept above those of its providers that remain. [owner] and [continuation] are the
 * decompiled lambda's captures (unused).
 */
class SuppliersQuery(private val owner: Any?, private val continuation: Any?) :
    suspend (String, List<Any>) -> List<Any> {

    override suspend fun invoke(query: String, rows: List<Any>): List<Any> {
        val text = query.trim()
        if (text.isEmpty()) return rows
        val found = ArrayList<Any>()
        var header: CategoryListItem? = null
        for (row in rows) {
            if (row is CategoryListItem) {
                header = row
            } else if (row is ProviderListItem && row.providerName.contains(text, ignoreCase = true)) {
                header?.let { found.add(it) }
                header = null
                found.add(row)
            }
        }
        return found
    }
}
