/*
 * Reacts to animator lifecycle events for several views and behaviors, chosen by kind. Mostly it
 * clears the field holding the running animator once that animator ends. Sheets are set to the
 * hidden state without a second animation when their hide animation ends. Any kind or event
 * without a case falls to AnimatorListenerAdapter, whose methods do nothing.
 */
package views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.ActionBarOverlayLayout
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.missionProgress.stageStepBar.CustomStageStepBar
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import preview.ImageOverlayView
import preview.OverlayWrapper

class AnimatorAdapter(val target: Any, val kind: Int) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animator: Animator) {
        // Kind 5 resets on cancel the same way as on end, so a cancelled fling leaves no top
        // animator recorded.
        when (kind) {
            5 -> {
                val bar = target as ActionBarOverlayLayout
                bar.runningTopAnimator = null
                bar.animatingForFling = false
            }
            else -> super.onAnimationCancel(animator)
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        when (kind) {
            1 -> {
                val bh = target as ExpandableTransformationBehavior
                bh.runningAnimation = null
            }
            5 -> {
                val bar = target as ActionBarOverlayLayout
                bar.runningTopAnimator = null
                bar.animatingForFling = false
            }
            7 -> {
                (target as CustomStageStepBar).isAnimating = false
            }
            10 -> {
                val hide = target as HideBottomViewOnScrollBehavior<*>
                hide.runningAnimator = null
            }
            11 -> {
                // com.google.android.material.sidesheet.SideSheetBehavior
                val sheet = target as SideSheetBehavior<*>
                // The state is set directly because the animation that moved the sheet has already
                // run.
                sheet.setStateWithoutAnimation(SideSheetBehavior.STATE_HIDDEN)
                // Layout is requested only when both sheetView and what it holds are non-null.
                sheet.sheetView?.get()?.requestLayout()
            }
            15 -> {
                val sheet = target as BottomSheetBehavior<*>
                sheet.setStateWithoutAnimation(BottomSheetBehavior.STATE_HIDDEN)
                sheet.sheetView?.get()?.requestLayout()
            }
            else -> super.onAnimationEnd(animator)
        }
    }

    /**
     * No kind handles repeats; every call goes to the empty superclass method.
     */
    override fun onAnimationRepeat(animator: Animator) {
        when (kind) {
            else -> super.onAnimationRepeat(animator)
        }
    }

    override fun onAnimationStart(animation: Animator?) {
        when (kind) {
            // Kind 7 sets isAnimating here and clears it in onAnimationEnd, so the flag is true
            // only between start and end.
            7 -> {
                (target as CustomStageStepBar).isAnimating = true
            }
            // The overlay is made visible when the animation starts, so it is shown from the first
            // frame.
            12 -> {
                (((target as OverlayWrapper).view) as ImageOverlayView).visibility = View.VISIBLE
            }
            else -> super.onAnimationStart(animation)
        }
    }
}
