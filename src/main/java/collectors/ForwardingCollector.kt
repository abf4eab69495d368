package collectors

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value to the suspend [action] (kind 12, the only one). */
class ForwardingCollector(private val action: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (action as suspend (Any?) -> Any?).invoke(value)
    }
}
