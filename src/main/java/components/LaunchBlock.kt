package components

import app.core.MultiRoleHolder
import channels.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow
import kotlin.coroutines.Continuation

/**
 * The coroutine body of an event handler: hands the holder's event channel, as a flow, to
 * [onEvent] (a suspending function taking that flow).
 */
class LaunchBlock(
    private val onEvent: Function2<*, *, *>,
    private val holder: MultiRoleHolder,
    private val continuation: Continuation<*>?,
    val kind: Int
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(scope: CoroutineScope) {
        val events = (holder.target as EventChannel).channel.consumeAsFlow()
        (onEvent as suspend (Any?) -> Any?).invoke(events)
    }
}
