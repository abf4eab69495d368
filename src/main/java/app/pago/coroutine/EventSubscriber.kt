package app.pago.coroutine

import kotlinx.coroutines.flow.Flow

/** Handles each event its [source] sends. */
interface EventSubscriber {
    val source: Source

    fun onEvent(event: Any?)

    interface Source {
        val events: Flow<Any?>
    }
}
