package listkeys

import pago.cards.PagoCardUiModel

/**
 * The key of each row of a lazy list, a value the list can keep in a Bundle: a card's id for a
 * card row, else the row's index. [kind] is kept as the callers give it.
 */
class ItemKeys(private val items: List<*>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = (items.getOrNull(index) as? PagoCardUiModel)?.cardId ?: index
}
