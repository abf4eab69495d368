package contacts

import android.animation.Animator

/** Something that keeps its running animator (AnimatorAdapter kind 3 clears it when it ends). */
interface PartnerContactBinder {
    var animator: Animator?
}
