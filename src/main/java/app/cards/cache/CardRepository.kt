package app.cards.cache

import api.BackendApi
import app.cards.lookup.CardLookup
import app.imaging.ObservableMapper
import app.lazy.FlowCollectorLambda

/**
 * Fetches cards with an in-memory response cache keyed by session.
 */
class CardRepository(val api: BackendApi) {
    var lastEntry: FlowCollectorLambda? = null
    /** Cache keyed by cardId+sessionKey. */
    val responseCache: HashMap<String, FlowCollectorLambda> = HashMap()
    /** Cache keyed by "-1"+sessionKey. */
    val listCache: HashMap<String, FlowCollectorLambda> = HashMap()

    fun observeCard(
        cardId: String,
        query: String
    ): ObservableMapper<PaymentsAffiliatesModel?> {
        val source = CardLookup(this, cardId, query, 24)
        return ObservableMapper(source, route = 1)
    }
}
