package transition

import android.animation.Animator

/** The running state of an animated transition (AnimatorAdapter kind 2): 2 while running, 0 after. */
interface TransitionState {
    var state: Int
    var animator: Animator?
    val callback: Callback

    interface Callback {
        fun onStateChanged(state: Int, animated: Boolean)
    }
}
