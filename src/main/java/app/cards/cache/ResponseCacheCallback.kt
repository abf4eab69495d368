package app.cards.cache

import app.lazy.FlowCollectorLambda
import galdenor.request.PaymentsAffiliatesRequest

/**
 * Caches the response under a string key before returning the list unchanged.
 * kind 0 = response cache, otherwise list cache (only when non-empty).
 */
class ResponseCacheCallback(
    private val repository: CardRepository,
    private val cacheKey: String,
    private val query: PaymentsAffiliatesRequest,
    private val kind: Int
) : Function1<List<PaymentsAffiliatesModel>, List<PaymentsAffiliatesModel>> {

    /**
     * Kind 0 stores every response, even an empty one. Other kinds store only non-empty lists, so
     * an empty result is fetched again next time.
     */
    override fun invoke(response: List<PaymentsAffiliatesModel>): List<PaymentsAffiliatesModel> {
        when (kind) {
            0 -> repository.responseCache[cacheKey] = FlowCollectorLambda(query, response)
            else -> if (response.isNotEmpty()) {
                repository.listCache[cacheKey] = FlowCollectorLambda(query, response)
            }
        }
        // The list is returned unchanged so this can sit inside a mapping chain.
        return response
    }
}
