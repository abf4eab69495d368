package lifecycleaware

import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle owner that DispatchingAction 23 starts tracking by adding an [OwnerObserver] to its
 * lifecycle; [onTrackedEvent] receives the events.
 */
interface TrackedOwner : LifecycleOwner {
    fun onTrackedEvent(event: androidx.lifecycle.Lifecycle.Event)
}
