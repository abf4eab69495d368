package tracking

/**
 * Receives tracked values by key.
 */
fun interface Tracker {
    fun update(key: Long, value: Any?)
}
