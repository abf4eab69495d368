// Stand-in for the key-value data store the bundled Firebase Sessions code keeps its session data
// and settings in (the SDK is not served here). Values live in memory for the process; updates run
// one at a time.
package p5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class e_2<T>(initial: T) {
    private val state = MutableStateFlow(initial)
    private val mutex = Mutex()

    /** The stored value and each later one. */
    val data: Flow<T> = state

    /** Replaces the stored value with what [transform] makes of it; returns the new value. */
    suspend fun a(transform: suspend (T) -> T): T = mutex.withLock {
        val updated = transform(state.value)
        state.value = updated
        updated
    }
}
