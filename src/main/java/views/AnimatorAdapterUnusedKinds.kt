/*
 * Animation-listener branches chosen by a kind number, grouped under the callback they serve. Each
 * branch casts its target to the type that kind expects and updates that target's animation state.
 * End branches clear the target's animator reference, reset an offset, settle a controller,
 * recycle a bitmap or remove overlay drawables. Start branches record the running animator and
 * notify listeners, and the repeat branch advances an index. A target of the wrong type for its
 * kind fails at the cast.
 */
package views

/*
 * Not built: the kinds of AnimatorAdapter that no caller constructs (only kind 12 is built, by
 * TutorialRunnable), moved here verbatim from AnimatorAdapter's callbacks (each block under the
 * callback it came from). Their targets (FormFieldState, TransitionState, PartnerContactBinder,
 * TranslationHolder, RotatingState, SwipeController, ObserverHolder / TransitionListener,
 * WebDialogListener / ImageOverlayView with bitmap and callback, OverlayHost, ViewOverlayUtils,
 * GroupOverlay, OverlayView) are declared nowhere and no code shows what they are.
 */

import android.animation.Animator
import android.view.View
import android.view.ViewOverlay
import contacts.PartnerContactBinder
import dialogs.WebDialogListener
import drawables.OverlayView
import indicator.RotatingState
import indicator.TransitionListener
import observers.ObserverHolder
import overlayhost.OverlayHost
import overlays.GroupOverlay
import swipe.SwipeController
import transition.TransitionState
import translation.TranslationHolder
import viewutil.ViewOverlayUtils
import preview.ImageOverlayView

    // from onAnimationEnd
            0 -> {
                val state = target as FormFieldState
                state.refresh()
                state.followUpAnimator.start()
            }
            2 -> {
                // Kind 2 spans two callbacks: the start branch sets state 2 and stores the
                // animation, and this end branch puts state back to 0 and drops the animator.
                val endHook = target as TransitionState
                endHook.state = 0
                endHook.animator = null
            }
            3 -> {
                val binder = target as PartnerContactBinder
                // The reference is cleared only when the ending animator is still the binder's
                // current one, so a newer animator started meanwhile is kept.
                if (binder.animator === animator) {
                    binder.animator = null
                }
            }
            4 -> {
                val holder = target as TranslationHolder
                // The view's translation and the holder's own applied value are both set to 0, so
                // the two agree once the animation ends.
                holder.view.translationY = 0f
                holder.applyTranslation(0f)
            }
            8 -> {
                val controller = target as SwipeController
                controller.settle()
                // This listener is detached so later runs of the same animator don't settle the
                // controller again.
                animator.removeListener(this)
            }
            9 -> {
                val anim = target as ObserverHolder
                // The listeners are copied before notifying, so a listener that adds or removes
                // listeners during its callback doesn't disturb the loop.
                val listener = ArrayList(anim.listeners)
                for (i in listener.indices) {
                    (listener[i] as TransitionListener).onTransitionEnd(anim)
                }
            }
            13 -> {
                val view = (target as WebDialogListener).view as ImageOverlayView
                view.visibility = View.GONE
                val bitmap = view.bitmap
                // A bitmap that is absent or already recycled is left alone; otherwise it is
                // recycled once and the reference dropped.
                if (bitmap != null && !bitmap.isRecycled) {
                    view.bitmap!!.recycle()
                    view.bitmap = null
                }
                view.animating = false
                view.callback.onDismissed(view)
            }
            14 -> {
                super.onAnimationEnd(animator)
                val host = target as OverlayHost
                val group = ViewOverlayUtils.parentGroup(host)
                val overlay = if (group == null) null else GroupOverlay(group)
                val drawables = host.overlayDrawables
                val size = drawables.size
                var i = 0
                while (i < size) {
                    val item = drawables[i]
                    i++
                    (overlay!!.overlay as ViewOverlay).remove(item as OverlayView)
                }
            }
    // from onAnimationRepeat
            6 -> {
                super.onAnimationRepeat(animator)
                val animation = target as RotatingState
                // The index wraps around the spec's values: with 3 values it goes 0, 1, 2, 0.
                animation.currentIndex = (animation.currentIndex + 1) % animation.spec.values.size
                animation.indexChanged = true
            }
    // from onAnimationStart
            2 -> {
                val hook = target as TransitionState
                hook.callback.onStateChanged(0, false)
                hook.state = 2
                hook.animator = animation
            }
            9 -> {
                val anim = target as ObserverHolder
                // The same copy-then-notify pattern as the end branch, calling onTransitionStart
                // instead.
                val listener = ArrayList(anim.listeners)
                for (i in listener.indices) {
                    (listener[i] as TransitionListener).onTransitionStart(anim)
                }
            }
