package indicator

import observers.ObserverHolder

/** Told when an animated transition of its holder starts and ends (AnimatorAdapter kind 9). */
interface TransitionListener {
    fun onTransitionStart(holder: ObserverHolder)

    fun onTransitionEnd(holder: ObserverHolder)
}
