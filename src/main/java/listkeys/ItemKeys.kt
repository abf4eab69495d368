package listkeys

/**
 * The key of each row of a lazy list: the row's item itself when it has one, else its index.
 * [kind] is kept as the callers give it.
 */
class ItemKeys(private val items: List<*>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = items.getOrNull(index) ?: index
}
