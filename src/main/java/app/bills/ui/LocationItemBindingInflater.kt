/*
 * Inflates the filter location row layout, attaches it to the parent only when asked, and wraps
 * the root, checkbox and location name views in a ListItemFilterLocationBinding. A missing child
 * view throws NullPointerException with the id's resource name. Implementing Function3 lets the
 * object be passed as an inflate function.
 */
package app.bills.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.bindings2.ListItemFilterLocationBinding
import app.pago.ui.components.PagoTextView
import com.upromania.galdenor.R
import app.util5.ViewBindings as ViewFinder

/** Inflates [ListItemFilterLocationBinding]. */
internal object LocationItemBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ListItemFilterLocationBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        boolean: Boolean,
    ): ListItemFilterLocationBinding {
        // Inflating with attachToRoot false returns the layout's own root rather than the group.
        val root = inflater.inflate(R.layout.list_item_filter_location, group, false)
        // When attaching is requested, group must not be null.
        if (boolean) group!!.addView(root)
        val checkboxView = ViewFinder.findChildViewById(R.id.checkbox, root)
                as CheckBox?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.checkbox)}",
            )
        val locationNameView = ViewFinder.findChildViewById(R.id.locationName, root)
                as PagoTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.locationName)}",
            )
        // The layout's root view must be a ConstraintLayout, or this cast fails.
        return ListItemFilterLocationBinding(
            root as ConstraintLayout,
            checkboxView,
            locationNameView,
        )
    }
}
