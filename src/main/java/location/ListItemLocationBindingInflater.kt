/*
 * Inflates the location row layout and wraps its child views in a ListItemLocationBinding. It
 * fails fast with a NullPointerException naming the resource when a required view is missing.
 */
package location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import app.pago.ui.components.PagoSwitchM3View
import app.pago.ui.components.PagoTextView
import com.upromania.galdenor.R
import app.pago.bills.databinding.ListItemLocationBinding

object ListItemLocationBindingInflater {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListItemLocationBinding {
        // Inflating without attaching and then adding the view manually keeps the inflated row as
        // the returned root. When attachToParent is true, parent must be non-null or the !!
        // throws.
        val view = inflater.inflate(R.layout.list_item_location, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }

        val addressView = ViewBindings.findChildViewById<PagoTextView>(view, R.id.address)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.address))

        val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.divider))

        val hideLocationSwitch = ViewBindings.findChildViewById<PagoSwitchM3View>(view, R.id.hideLocationSwitch)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.hideLocationSwitch))

        // The container and the barrier below must exist but are not passed into the binding, so a
        // layout lacking either still fails here.
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.locationContainer)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.locationContainer))

        val locationNameView = ViewBindings.findChildViewById<PagoTextView>(view, R.id.locationName)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.locationName))

        val rightArrowIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.rightArrowIcon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rightArrowIcon))

        ViewBindings.findChildViewById<Barrier>(view, R.id.rightViewsBarrier)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rightViewsBarrier))

        // The root must be a ConstraintLayout or the cast throws, and the arguments must follow
        // the binding constructor's parameter order.
        return ListItemLocationBinding(
            view as ConstraintLayout,
            addressView,
            divider,
            hideLocationSwitch,
            locationNameView,
            rightArrowIcon
        )
    }
}
