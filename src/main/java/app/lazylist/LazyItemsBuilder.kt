/*
 * Chooses its behaviour by kind. Kind 0 casts the argument to g_2 and registers all items in one
 * call, with a content-type accessor and an item-content lambda. Any other kind treats the
 * argument as an Int index and returns that item's cardId.
 */
package app.lazylist

import cardlist.ItemContentLambda
import cards.CardUiModel
import f2.e_2
import app.compose.lazy.f_2
import app.compose.lazy.g_2
import collection.slice.b

class LazyItemsBuilder(
    @JvmField val items: b<CardUiModel>,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? =
        when (kind) {
            // LazyColumn content: adds one interval covering every item
            0 -> {
                val scope = value as g_2
                val size = items.size
                // ItemAccessor with kind 0 reads the item but returns null, so every item gets a
                // null content type.
                val contentType = ItemAccessor(items, 0)
                val itemContent = e_2(-1091073711, ItemContentLambda(items, 1, items), true)
                scope.b.f(size, f_2(null, contentType, itemContent))
                Unit
            }
            // key accessor lambda
            else -> items[value as Int].cardId
        }
}
