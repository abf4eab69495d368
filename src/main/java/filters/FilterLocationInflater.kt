/*
 * Inflates the bill filter's location row and wraps its root, checkbox and name text in a
 * ListItemFilterLocationBinding; being a function of (inflater, parent, attach), it can be passed
 * wherever such an inflate function is taken, and the companion keeps one shared instance.
 */
package filters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.ui.components.PagoTextView
import app.ui.bindings2.ListItemFilterLocationBinding
import com.upromania.galdenor.R

/** Inflates the bill filter's location row (list_item_filter_location: its name and checkbox). */
class FilterLocationInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListItemFilterLocationBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListItemFilterLocationBinding {
        // Inflated unattached so the returned view is the row's own root and the cast holds.
        val root = inflater.inflate(R.layout.list_item_filter_location, parent, false) as ConstraintLayout
        if (attachToParent) parent!!.addView(root)
        return ListItemFilterLocationBinding(
            root,
            root.findViewById<CheckBox>(R.id.checkbox),
            root.findViewById<PagoTextView>(R.id.locationName),
        )
    }

    companion object {
        @JvmField
        val instance = FilterLocationInflater()
    }
}
