package n8

import android.animation.Animator

/**
 * Lays out the controls: [q] shows the overflow buttons, [r] hides them; [g] restarts the timer
 * that hides the controls.
 */
class u_2(@JvmField val q: Animator, @JvmField val r: Animator, private val resetHideTimer: Runnable) {
    fun g() {
        resetHideTimer.run()
    }
}
