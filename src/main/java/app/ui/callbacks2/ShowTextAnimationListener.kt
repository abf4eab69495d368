/*
 * Fades the camera title in and then sets its text. Kind 0 shows the view and starts a 200 ms
 * alpha fade from 0 to 1, with a kind-1 copy of itself as the end callback, and kind 1 writes the
 * text.
 */
package app.ui.callbacks2

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import app.pago.bills.ui.cameraAcitivty.CameraActivity
import app.util5.setAnimationCallbacks

class ShowTextAnimationListener(
    @JvmField val activity: CameraActivity,
    @JvmField val text: String,
    @JvmField val kind: Int
) : (Animation?) -> Unit {
    override fun invoke(animation: Animation?) {
        when (kind) {
            0 -> {
                val titleText = activity.binding.titleText
                val callback = ShowTextAnimationListener(activity, text, 1)
                titleText.visibility = View.VISIBLE
                val animation = AlphaAnimation(0.0f, 1.0f)
                animation.setAnimationCallbacks(
                    onAnimationEnd = callback
                )
                animation.duration = 200L
                // The view keeps its final full opacity after the fade ends.
                animation.fillAfter = true
                titleText.startAnimation(animation)
            }

            else -> {
                activity.binding.titleText.text = text
            }
        }
    }
}
