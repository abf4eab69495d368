package cards

/**
 * A card of a feed: it keeps the feed data it was last given and draws itself from it.
 */
abstract class BaseCard(@JvmField val key: String) {
    @JvmField
    var data: Any? = null

    abstract fun bind(key: String, data: Any?)
}
