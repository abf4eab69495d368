/*
 * Keeps the shell state the pago screens set: the header, the title resource and the visibility
 * flags hold their latest value, while destinations and back presses are one-off events.
 */
package navigation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The shell state the pago screens drive: header, title, navigation. */
class AppStateHolder {
    val header = MutableStateFlow<Any?>(null)
    val title = MutableStateFlow(0)
    val headerVisible = MutableStateFlow(false)
    val progressVisible = MutableStateFlow(false)
    /**
     * With no replay, an event sent while nothing collects is lost, and once 16 unread events
     * wait, tryEmit drops the next one instead of suspending.
     */
    val destinations = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val backEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    fun setHeader(value: Any) {
        header.value = value
    }

    fun setTitle(titleRes: Int) {
        title.value = titleRes
    }

    fun showHeader() {
        headerVisible.value = true
    }

    fun setProgressVisible(visible: Boolean) {
        progressVisible.value = visible
    }

    fun navigate(destination: Any) {
        destinations.tryEmit(destination)
    }

    fun goBack() {
        backEvents.tryEmit(Unit)
    }
}
