package app.cards.cache

import api.BackendApi
import app.cards.lookup.CardLookup
import app.imaging.ObservableMapper

/**
 * Fetches cards with an in-memory response cache keyed by session.
 */
class CardRepository(val api: BackendApi) {
    var lastEntry: Pair<Any?, Any?>? = null
    /** Cache keyed by cardId+sessionKey. */
    val responseCache: HashMap<String, Pair<Any?, Any?>> = HashMap()
    /** Cache keyed by "-1"+sessionKey. */
    val listCache: HashMap<String, Pair<Any?, Any?>> = HashMap()

    fun observeCard(
        cardId: String,
        query: String
    ): ObservableMapper {
        val source = CardLookup(this, cardId, query, 24)
        return ObservableMapper(source, route = 1)
    }
}
