/*
 * Emits target into source: wrapped in ItemCollector for mode 0, in ErrorCollector for mode 1, and
 * unwrapped otherwise. The secondary constructor uses mode 2, which emits it unwrapped.
 */
package app.flow

import app.flow.events.ErrorCollector
import app.flow.events.EventSink
import app.flow.events.ItemCollector
import app.flow.events.SinkEvent

class RequestCollector(
    private val mode: Int,
    private val target: SinkEvent,
    private val source: EventSink
) {
    constructor(source: EventSink, target: SinkEvent) : this(2, target, source)

    suspend fun collect() {
        when (mode) {
            0 -> source.emit(ItemCollector(target))

            1 -> source.emit(ErrorCollector(target))

            else -> source.emit(target)
        }
    }
}
