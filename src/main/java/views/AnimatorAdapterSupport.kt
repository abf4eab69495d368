package views

import android.animation.AnimatorSet
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.appcompat.widget.ActionBarOverlayLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import java.lang.ref.WeakReference

// The library members AnimatorAdapter's kinds reset when an animation ends. The libraries keep
// them package-private or private, so they are reached by reflection.

private fun fieldOf(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

private fun setStateInternal(type: Class<*>, target: Any, state: Int) {
    val method = type.getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType)
    method.isAccessible = true
    method.invoke(target, state)
}

/** The action bar's running hide-offset animator (mCurrentActionBarTopAnimator). */
internal var ActionBarOverlayLayout.runningTopAnimator: ViewPropertyAnimator?
    get() = fieldOf(ActionBarOverlayLayout::class.java, "mCurrentActionBarTopAnimator").get(this) as ViewPropertyAnimator?
    set(value) = fieldOf(ActionBarOverlayLayout::class.java, "mCurrentActionBarTopAnimator").set(this, value)

/** Whether the action bar is animating after a fling (mAnimatingForFling). */
internal var ActionBarOverlayLayout.animatingForFling: Boolean
    get() = fieldOf(ActionBarOverlayLayout::class.java, "mAnimatingForFling").getBoolean(this)
    set(value) = fieldOf(ActionBarOverlayLayout::class.java, "mAnimatingForFling").setBoolean(this, value)

/** The behaviour's running expand/collapse animation (currentAnimation). */
internal var ExpandableTransformationBehavior.runningAnimation: AnimatorSet?
    get() = fieldOf(ExpandableTransformationBehavior::class.java, "currentAnimation").get(this) as AnimatorSet?
    set(value) = fieldOf(ExpandableTransformationBehavior::class.java, "currentAnimation").set(this, value)

/** The behaviour's running slide animator (currentAnimator). */
internal var HideBottomViewOnScrollBehavior<*>.runningAnimator: ViewPropertyAnimator?
    get() = fieldOf(HideBottomViewOnScrollBehavior::class.java, "currentAnimator").get(this) as ViewPropertyAnimator?
    set(value) = fieldOf(HideBottomViewOnScrollBehavior::class.java, "currentAnimator").set(this, value)

/** Sets the side sheet's state without animating (setStateInternal). */
internal fun SideSheetBehavior<*>.setStateWithoutAnimation(state: Int) = setStateInternal(SideSheetBehavior::class.java, this, state)

/** The side sheet's view (viewRef). */
@Suppress("UNCHECKED_CAST")
internal val SideSheetBehavior<*>.sheetView: WeakReference<View>?
    get() = fieldOf(SideSheetBehavior::class.java, "viewRef").get(this) as WeakReference<View>?

/** Sets the bottom sheet's state without animating (setStateInternal). */
internal fun BottomSheetBehavior<*>.setStateWithoutAnimation(state: Int) = setStateInternal(BottomSheetBehavior::class.java, this, state)

/** The bottom sheet's view (viewRef). */
@Suppress("UNCHECKED_CAST")
internal val BottomSheetBehavior<*>.sheetView: WeakReference<View>?
    get() = fieldOf(BottomSheetBehavior::class.java, "viewRef").get(this) as WeakReference<View>?
