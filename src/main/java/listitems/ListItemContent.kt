package listitems

import lists.ListState

/**
 * One row of a list screen (ActionDispatcher kind 11): the item at [index] of [items], the state it
 * belongs to and the row's two callbacks (select and delete), each given the item.
 */
class ListItemContent(
    val items: List<*>,
    val state: ListState,
    val onFirst: Function1<*, *>,
    val onSecond: Function1<*, *>,
    val index: Int,
) {
    val item: Any?
        get() = items[index]

    @Suppress("UNCHECKED_CAST")
    fun select() {
        (onFirst as (Any?) -> Any?).invoke(item)
    }

    @Suppress("UNCHECKED_CAST")
    fun delete() {
        (onSecond as (Any?) -> Any?).invoke(item)
    }
}
