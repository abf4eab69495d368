package pago.cards

import collection.slice.IndexedList

/**
 * isDeleteMode applies to the whole list at once, not to single cards.
 */
data class PagoCardsListScreenState(val cardList: IndexedList, val isDeleteMode: Boolean)
