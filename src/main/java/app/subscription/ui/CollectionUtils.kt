package app.subscription.ui

/** List helpers of the spinners' adapters. */
object CollectionUtils {
    /** A read-only copy of [items]. */
    fun <T> toList(items: Collection<T>): List<T> = items.toList()
}
