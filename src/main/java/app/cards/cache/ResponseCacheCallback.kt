package app.cards.cache

import galdenor.request.GaldeNorFinancialPaymentsAffiliatesRequest as PaymentsAffiliatesRequest

/**
 * Caches the response under a string key before returning the list unchanged.
 * kind 0 = response cache, otherwise list cache (only when non-empty).
 */
class ResponseCacheCallback(
    private val repository: CardRepository,
    private val cacheKey: String,
    private val query: PaymentsAffiliatesRequest,
    private val kind: Int
) : Function1<List<*>, List<*>> {

    /**
     * Kind 0 stores every response, even an empty one. Other kinds store only non-empty lists, so
     * an empty result is fetched again next time.
     */
    override fun invoke(response: List<*>): List<*> {
        when (kind) {
            0 -> repository.responseCache[cacheKey] = Pair(query, response)
            else -> if (response.isNotEmpty()) {
                repository.listCache[cacheKey] = Pair(query, response)
            }
        }
        // The list is returned unchanged so this can sit inside a mapping chain.
        return response
    }
}
