/*
 * Holds a public ready flag, starting false, that other code can read or set. It keeps the
 * coroutine scope it is given.
 */
package app.bills.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReadinessMonitor(
    private val scope: CoroutineScope
) {
    var ready = false
    private var active = false

    init {
        scope.launch {
        }
    }

    companion object {
        private suspend fun awaitDelay(readinessMonitor: ReadinessMonitor, delay: Long) {
            readinessMonitor.ready = false
            kotlinx.coroutines.delay(delay)
            readinessMonitor.ready = true
        }
    }

}
