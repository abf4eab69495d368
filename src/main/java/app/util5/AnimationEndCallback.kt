package app.util5

import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/** Runs [onAnimationEnd] when the animation ends (start and repeat are ignored). */
fun AlphaAnimation.setAnimationCallbacks(onAnimationEnd: (Animation?) -> Unit) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            onAnimationEnd(animation)
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
}
