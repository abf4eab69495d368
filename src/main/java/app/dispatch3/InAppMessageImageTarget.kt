/*
 * A Glide target that opens the in-app message dialog on the dashboard activity once the widget's
 * bitmap has loaded. The loaded bitmap itself is not passed on. Instead, the dialog gets the
 * item's image reference, video and action links and the item itself as a serializable argument,
 * and the activity keeps a reference to the dialog.
 */
package app.dispatch3

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import app.home.widget.InAppWidgetItem
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.inapp.InAppAdDisplayData
import app.inapp.InAppMessageDialogFragment
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity

class InAppMessageImageTarget(
    val activity: GaldeNorDashboardMainActivity,
    val widgetItem: InAppWidgetItem,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val item = widgetItem
        val dialog = InAppMessageDialogFragment().apply {
            arguments = Bundle().apply {
                // When action is null, both links are null.
                putSerializable("ARG_INAPP_MESSAGE", InAppAdDisplayData(item.image, item.videoUrl, item.action?.url, item.action?.externalUrl, item))
            }
        }
        activity.dialogController = dialog
        dialog.show(activity.supportFragmentManager, "")
    }
    /**
     * There is nothing to release, since the bitmap is never held.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
