/*
 * Emits the key into the owner's flow, wrapped in ItemCollector for mode 0, unwrapped for mode 1
 * and wrapped in ErrorCollector otherwise; nothing happens if the flow is null.
 */
package app.flow

import app.flow.events.ErrorCollector
import app.flow.events.ItemCollector
import app.flow.events.SinkEvent

class PrefetchCoroutine(
    private val owner: FinancialsViewModel,
    private val key: SinkEvent,
    private val mode: Int
) {

    suspend fun run() {
        when (mode) {
            0 -> owner.flow?.emit(ItemCollector(key))

            1 -> owner.flow?.emit(key)
            else -> owner.flow?.emit(ErrorCollector(key))
        }
    }

}
