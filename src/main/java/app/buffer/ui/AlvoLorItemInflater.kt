/*
 * Inflates the list item layout and builds a ListItemAlvoLorBinding from it, exposed as a
 * three-argument function through the shared INFLATER instance. The layout is inflated detached
 * and only added to the parent on request. Then the icon and name children are looked up in turn,
 * and the root serves as the binding's layout. A missing child ends in a NullPointerException
 * naming the id that failed.
 */
package app.buffer.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.common.ViewLookup
import app.pago.buffer.databinding.ListItemAlvoLorBinding
import app.pago.ui.components.PagoTextView

import com.upromania.galdenor.R

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ListItemAlvoLorBinding] inflation, with the view lookups of the
 * binding written out.
 */
class AlvoLorItemInflater(
    arity: Int, owner: Class<*>, name: String, signature: String, flags: Int
) :
    (LayoutInflater, ViewGroup?, Boolean) -> ListItemAlvoLorBinding {

    override fun invoke(
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): ListItemAlvoLorBinding {
        // Inflating with attachToParent false keeps root as the inflated layout itself rather than
        // the parent, which the ConstraintLayout cast below relies on.
        val root: View = inflater.inflate(R.layout.list_item_location_alias, parent, false)
        if (attachToParent) {
            // A true attachToParent with a null parent throws here.
            parent!!.addView(root)
        }
        // Id of the view being looked up, reported if it is missing
        var id = R.id.locationIcon
        val locationIcon = ViewLookup.findChildViewById(R.id.locationIcon, root) as ImageView?
        if (locationIcon != null) {
            id = R.id.locationName
            val locationName = ViewLookup.findChildViewById(R.id.locationName, root) as PagoTextView?
            if (locationName != null) {
                // The root is passed twice, once as the binding root and once as the item layout.
                val layout = root as ConstraintLayout
                return ListItemAlvoLorBinding(locationIcon, layout, layout, locationName)
            }
        }
        // id still holds the first lookup that returned null.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val INFLATER = AlvoLorItemInflater(
            3,
            ListItemAlvoLorBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/pago/buffer/databinding/ListItemAlvoLorBinding;",
            0
        )
    }
}
