package app.responses

import app.cards.cache.CardRepository

/**
 * The accounts cache's writer (FlexibleTask's accounts search): stores the answer as the card
 * repository's last entry, (timestamp, (session key, answer)), and passes it on unchanged. Kind 2
 * is the only one built.
 */
class ResponseCallback(val kind: Int, val timestamp: Long, val repository: CardRepository, val key: String) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? {
        repository.lastEntry = Pair(timestamp, Pair(key, response))
        return response
    }
}
