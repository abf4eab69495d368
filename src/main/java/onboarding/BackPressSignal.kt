package onboarding

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A screen's back presses as a stream ([kind] names the screen: 0 the bills onboarding). A press
 * that nothing collects yet waits in a one-slot buffer.
 */
class BackPressSignal(val kind: Int) {
    private val presses = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val events: SharedFlow<Unit> get() = presses

    fun notifyBackPressed() {
        presses.tryEmit(Unit)
    }
}
