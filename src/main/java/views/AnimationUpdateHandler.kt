/*
 * Applies each animation frame to a target chosen by kind. Kinds 0 and anything outside 0 to 4 set
 * alpha, kind 1 sets text color, kind 2 sets drawable progress, kind 3 refreshes a task drawable,
 * and kind 4 calls the step bar. The target must have the type its kind casts to, or the frame
 * throws ClassCastException. The animator must be non-null for kinds that read it.
 */
package views

import android.animation.ValueAnimator
import android.widget.TextView
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.missionProgress.stageStepBar.CustomStageStepBar
import flash.FlashOverlayView
import progress.ProgressDrawable
import task.TaskDrawable
import task.TaskMode
import util.db

class AnimationUpdateHandler(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator?) {
        when (kind) {
            0 -> {
                val state = target as FormFieldState
                val value = animator!!.animatedValue as Float
                state.iconView.alpha = value
            }
            1 -> {
                val tv = target as TextView
                tv.setTextColor(animator!!.animatedValue as Int)
            }
            2 -> {
                val drawable = target as ProgressDrawable
                drawable.animatedProgress = animator!!.animatedValue as Float
                drawable.invalidate(drawable.bounds)
            }
            3 -> {
                val d = target as TaskDrawable
                // An unset mode counts as automatic.
                if ((d.mode ?: TaskMode.AUTOMATIC) == TaskMode.ENABLED) {
                    d.invalidateSelf()
                } else {
                    // For modes other than ENABLED, the drawable's own animator value goes to the
                    // listener, if there is one, instead of the frame value.
                    val listener = d.listener
                    listener?.updateProgress(d.animator.currentValue())
                }
            }
            4 -> {
                CustomStageStepBar.onStepAnimationUpdate(target as CustomStageStepBar, animator)
            }
            else -> {
                val view = target as FlashOverlayView
                db.log("ScreenFlashView", "animateToFullOpacity: value = " + (animator!!.animatedValue as Float))
                view.alpha = animator.animatedValue as Float
            }
        }
    }
}
