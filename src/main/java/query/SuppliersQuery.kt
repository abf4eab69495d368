package query

import app.pago.bills.domain.models.provider.FullProviderModel

/**
 * The provider list's search: the providers whose name contains the query (ignoring case), all of
 * them for an empty query. [owner] and [continuation] are the decompiled lambda's captures (unused).
 */
class SuppliersQuery(private val owner: Any?, private val continuation: Any?) :
    suspend (String, List<FullProviderModel>) -> List<FullProviderModel> {

    override suspend fun invoke(query: String, suppliers: List<FullProviderModel>): List<FullProviderModel> {
        val text = query.trim()
        if (text.isEmpty()) return suppliers
        return suppliers.filter { it.name.contains(text, ignoreCase = true) }
    }
}
