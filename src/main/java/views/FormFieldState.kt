package views

import android.animation.Animator

/** A field state animated in two steps (AnimatorAdapter kind 0): refreshed, then the follow-up runs. */
interface FormFieldState {
    val followUpAnimator: Animator

    fun refresh()
}
