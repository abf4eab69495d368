package pago.cards

import kotlinx.collections.immutable.PersistentList
import lists.ListState

/**
 * isDeleteMode applies to the whole list at once, not to single cards.
 */
data class PagoCardsListScreenState(val cardList: PersistentList<PagoCardUiModel>, val isDeleteMode: Boolean) : ListState {
    /** The rows of the card list (ActionDispatcher kind 11 adds one item per card). */
    override val items: List<*>
        get() = cardList
}
