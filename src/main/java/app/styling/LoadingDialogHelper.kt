/*
 * Shows a loading dialog that the user cannot cancel. The dialog has a transparent window
 * background and an inflated progress layout. It is built on the first show call that has a
 * context and is reused on every call after that.
 */
package app.styling

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import com.upromania.galdenor.R
import kotlinx.coroutines.Job

class LoadingDialogHelper {
    @JvmField
    var dialog: AlertDialog? = null
    @JvmField
    var scope: Job? = null

    fun show(context: Context?) {
        if (dialog == null) {
            // If the context is null while no dialog exists, dialog stays null and the show below
            // does nothing, but a later call with a context still builds it.
            dialog = context?.let { ctx ->
                val newDialog = AlertDialog.Builder(ctx, R.style.pago_ui_loading_theme).create()
                val root = LayoutInflater
                    .from(ctx)
                    .inflate(R.layout.pago_progress_dialog, null)
                val animationView = root.findViewById<View>(R.id.progress_dialog_animation_view)
                // A repeat count of -1 equals Animation.INFINITE, so the rotation repeats without
                // end.
                val animator = AnimationUtils.loadAnimation(ctx, R.anim.pago_anim_rotate).apply { repeatCount = -1 }
                newDialog.apply {
                    setView(root)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setCancelable(false)
                    // The listener receives the animated view and its animation, and it is set
                    // before show so that it fires on the first display.
                    setOnShowListener(BenefitOptionSelectorBinding(animationView, animator))
                }
            }
        }
        dialog?.show()
    }
}
