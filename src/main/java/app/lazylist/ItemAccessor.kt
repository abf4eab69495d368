package app.lazylist

import kotlin.jvm.internal.Lambda

/**
 * Content-type lambda for list items: reads the item at the given index and reports no content type.
 */
class ItemAccessor(@JvmField val items: List<*>, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Both kinds read the same item. A non-number index or an out-of-range one throws before null
     * is returned.
     */
    override fun invoke(index: Any?): Any? {
        when (kind) {
            0 -> items[(index as Number).toInt()]
            else -> items[(index as Number).toInt()]
        }
        return null
    }
}
