package ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs the error sheet's callback once the sheet is destroyed, that is after it was closed by
 * either of its buttons. kind is kept as the callers give it; every kind behaves the same.
 */
class RetryActionObserver(val kind: Int, val action: () -> Unit) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            action.invoke()
        }
    }
}
