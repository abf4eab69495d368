package accounts

import android.view.animation.Animation

/**
 * An animation listener made of two optional callbacks: [onStart] when the animation starts,
 * [onEnd] when it ends; repeats are ignored.
 */
class AnimationListenerAdapter(
    private val onStart: ((Animation?) -> Unit)?,
    private val onEnd: ((Any?) -> Any?)?,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        onStart?.invoke(animation)
    }

    override fun onAnimationEnd(animation: Animation?) {
        onEnd?.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
