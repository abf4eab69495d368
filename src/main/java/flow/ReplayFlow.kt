package flow

import kotlinx.coroutines.flow.MutableSharedFlow

/** A shared flow that replays its last value to late collectors. */
class ReplayFlow(val flow: MutableSharedFlow<Any?>) {
    suspend fun emit(value: Any?) {
        flow.emit(value)
    }

    /** Drops the replayed value. */
    fun clear() {
        flow.resetReplayCache()
    }
}
