package player

/**
 * The player's listeners: an event sent with its code reaches each of them.
 */
class PlayerEvents {
    val listeners = java.util.concurrent.CopyOnWriteArrayList<(Int, Any) -> Unit>()

    fun sendEvent(code: Int, event: Any) {
        listeners.forEach { it(code, event) }
    }
}
