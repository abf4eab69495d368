/*
 * Provides a Single that emits a list for a query, served from CardRepository's in-memory maps
 * when the stored query equals the current one and otherwise fetched from the api and stored on
 * the way through ResponseCacheCallback. The two constructors take the same values in a different
 * order, and that order alone sets kind. Kind 0 uses listCache, the key "-1" plus the session key,
 * and filterAffiliates, while kind 1 uses responseCache, the card id plus the session key, and
 * searchAffiliates. Including the session key keeps entries from one session out of another.
 */
package app.cards.cache

import app.callbacks.ResultDispatcher
import app.rules.SessionRegistry
import app.util5.AppUtils.applyIoMainObservable
import app.util5.FlowConverters
import galdenor.request.GaldeNorFinancialPaymentsAffiliatesRequest as PaymentsAffiliatesRequest
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * Loads a response list, consulting the in-memory cache first.
 * kind 0 = cache key "-1" + session key, 1 = cache key card id + session key.
 */
class CachedCardFetcher : SingleOnSubscribe<Any> {
    private val repository: CardRepository
    private val query: PaymentsAffiliatesRequest
    private val cardId: String
    private val kind: Int

    // kind 1 constructor: (repository, cardId, query)
    constructor(repository: CardRepository, cardId: String, query: PaymentsAffiliatesRequest) {
        kind = 1
        this.repository = repository
        this.cardId = cardId
        this.query = query
    }

    // kind 0 constructor: (repository, query, cardId)
    constructor(repository: CardRepository, query: PaymentsAffiliatesRequest, cardId: String) {
        kind = 0
        this.repository = repository
        this.query = query
        this.cardId = cardId
    }

    override fun subscribe(presenter: SingleEmitter<Any>) {
        // A null session key becomes "", so the key is then just "-1" or the card id; with card id
        // "42" and session "s1" the kind 1 key is "42s1".
        val sessionKey = SessionRegistry.currentKey ?: ""
        when (kind) {
            0 -> {
                val cacheKey = "-1$sessionKey"
                val cached = repository.listCache.get(cacheKey)
                // A hit needs both the key and an equal query; a different query refetches and
                // overwrites the entry.
                if (cached != null && cached.first == query) {
                    presenter.onSuccess(cached.second!!)
                    return
                }
                val source = repository.api.filterAffiliates(cardId, query).applyIoMainObservable()
                // This callback stores into listCache only non-empty lists, so an empty result is
                // fetched again on every subscribe.
                val mapper = ResponseCacheCallback(repository, cacheKey, query, 1)
                FlowConverters.bridgeCompletable(
                    source.map { mapper(it) },
                    ResultDispatcher(presenter, 24),
                    ResultDispatcher(presenter, 1)
                )
            }
            else -> {
                val cacheKey = "$cardId$sessionKey"
                val cached = repository.responseCache.get(cacheKey)
                if (cached != null && cached.first == query) {
                    presenter.onSuccess(cached.second!!)
                    return
                }
                val source = repository.api.searchAffiliates(cardId, query).applyIoMainObservable()
                // This callback stores every response, empty ones included, so an empty list is
                // also served from cache.
                val mapper = ResponseCacheCallback(repository, cacheKey, query, 0)
                FlowConverters.bridgeCompletable(
                    source.map { mapper(it) },
                    ResultDispatcher(presenter, 6),
                    ResultDispatcher(presenter, 7)
                )
            }
        }
    }
}
