/*
 * Records a response in one of five single-slot caches on a RemoteServices and then returns the
 * response unchanged, so the class can sit as a mapping step in a chain. Each instance is fixed to
 * one timestamp, key and kind. The kind chooses both the expected response type and the cache
 * field. The stored value nests as Pair(timestamp, Pair(key, response)).
 */
package app.callbacks

import app.benefit.item.BenefitsResult
import app.budget.CashbackBudgetResponse as BudgetResponse
import app.valnemex.CategoriesDataResponse
import app.galdenor.model.CoreBenefitsListResponse
import app.galdenor.model.PririnoResponse

// Caches the response as (timestamp, (key, response)) and passes it on.
class TimestampedResponseStore(val store: RemoteServices, val timestamp: Long, val key: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(res: Any?): Any? {
        when (kind) {
            // The cast comes before the write, so a null or wrongly typed res throws and leaves
            // homeCache as it was.
            0 -> {
                val storeResponseRes = res as PririnoResponse
                val storePririnoDataResponse = Pair(key, storeResponseRes)
                val storePririnoResponse = Pair(timestamp, storePririnoDataResponse)
                // Each write replaces the previous entry. For example, timestamp 1000 with key k
                // stores Pair(1000, Pair(k, res)), and any earlier home entry is lost.
                store.homeCache = storePririnoResponse
                return storeResponseRes
            }
            1 -> {
                val storeResponseRes = res as CoreBenefitsListResponse
                val storePririnoDataResponse = Pair(key, storeResponseRes)
                val storePririnoResponse = Pair(timestamp, storePririnoDataResponse)
                store.settingsCache = storePririnoResponse
                return storeResponseRes
            }
            2 -> {
                val storeResponseRes = res as BudgetResponse
                val storePririnoDataResponse = Pair(key, storeResponseRes)
                val storePririnoResponse = Pair(timestamp, storePririnoDataResponse)
                store.detailsCache = storePririnoResponse
                return storeResponseRes
            }
            3 -> {
                val storeResponseRes = res as CategoriesDataResponse
                val storePririnoDataResponse = Pair(key, storeResponseRes)
                val storePririnoResponse = Pair(timestamp, storePririnoDataResponse)
                store.profileCache = storePririnoResponse
                return storeResponseRes
            }
            else -> {
                val storeResponseRes = res as BenefitsResult
                val storePririnoDataResponse = Pair(key, storeResponseRes)
                val storePririnoResponse = Pair(timestamp, storePririnoDataResponse)
                store.searchCache = storePririnoResponse
                return storeResponseRes

            }
        }
    }
}
