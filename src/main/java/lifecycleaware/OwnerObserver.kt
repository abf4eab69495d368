package lifecycleaware

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Passes the tracked owner's lifecycle events back to it; at ON_DESTROY (kind 0) it removes
 * itself from the lifecycle.
 */
class OwnerObserver(private val owner: TrackedOwner, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        owner.onTrackedEvent(event)
        if (kind == 0 && event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
        }
    }
}
