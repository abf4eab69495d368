package filters

/**
 * Decides whether a list item is shown. A screen without a filter shows every item.
 */
fun interface ItemFilter {
    fun accepts(item: Any?): Boolean
}
