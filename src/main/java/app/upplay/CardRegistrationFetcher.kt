package app.upplay

import app.cards.cache.CardRepository
import app.finance.FinancialAccountCardsDataResponse
import app.rules.SessionRegistry
import app.util5.AppUtils.applyIoMainObservable
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * Loads the user's accounts and their cards. A search under a minute old, taken under the current
 * session key and holding at least one account, is served from the repository's lastEntry
 * (timestamp, (session key, response)); forceRefresh always searches again.
 */
class CardRegistrationFetcher(
    private val repository: CardRepository,
    private val forceRefresh: Boolean
) : SingleOnSubscribe<FinancialAccountCardsDataResponse> {

    override fun subscribe(emitter: SingleEmitter<FinancialAccountCardsDataResponse>) {
        // A null session key becomes "" so that it can be compared with the cached key.
        val sessionKey = SessionRegistry.currentKey ?: ""
        val now = System.currentTimeMillis()
        val entry = repository.lastEntry
        val cachedAt = (entry?.first as Number?)?.toLong() ?: 0L
        val cached = entry?.second as Pair<*, *>?
        val cachedResponse = cached?.second as FinancialAccountCardsDataResponse?
        if (!forceRefresh && now - cachedAt <= 60_000L && sessionKey == cached?.first && cachedResponse != null &&
            !cachedResponse.getAccounts().isNullOrEmpty()) {
            emitter.onSuccess(cachedResponse)
            return
        }
        // The start time and key are taken before the request, not when it completes.
        repository.api.searchAccounts().applyIoMainObservable()
            .map { response ->
                repository.lastEntry = Pair(now, Pair(sessionKey, response))
                response
            }
            .subscribe(emitter::onSuccess, emitter::onError)
    }
}
