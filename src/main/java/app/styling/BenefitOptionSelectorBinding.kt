package app.styling

import android.content.DialogInterface
import android.view.View
import android.view.animation.Animation

/**
 * Starts the loading dialog's spinner animation once the dialog is shown.
 */
class BenefitOptionSelectorBinding(
    private val animationView: View?,
    private val animation: Animation,
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        animationView?.startAnimation(animation)
    }
}
