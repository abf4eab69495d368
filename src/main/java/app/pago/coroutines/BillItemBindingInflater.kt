/*
 * Inflates the bill list row layout and returns a ListItemBillBinding that holds its nine views.
 * If asked, it attaches the row to a parent. It then looks up each required child view in a fixed
 * order, and each lookup runs only after the one before it succeeds. If any view is missing, it
 * throws a NullPointerException that names the first missing id, so a broken layout fails at
 * inflation rather than later during binding. BillListItemAdapter passes it to BaseItemDelegate as
 * the factory for bill rows.
 */
package app.pago.coroutines

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.ui.components.PagoTextView
import com.upromania.galdenor.R
import app.util5.ViewBindings
import app.ui.bindings2.ListItemBillBinding

/**
 * A stateless singleton that implements Function3, so it can be passed wherever an (inflater,
 * parent, attach) factory is expected.
 */
internal object BillItemBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ListItemBillBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListItemBillBinding {
        // Inflation never attaches the view itself; the parent, when present, only supplies layout
        // params, and attaching is done by hand just below.
        val root = inflater.inflate(R.layout.list_item_bill, parent, false)
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws here, before any lookup
            // runs.
            parent!!.addView(root)
        }
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        var id = R.id.amount
        // Because each lookup is nested in the previous success, id ends up as the first missing
        // view. For example, if amount and checkbox exist but checkboxContainer does not, id stays
        // at checkboxContainer and the error names it.
        val amountView = ViewBindings.findChildViewById(id, root) as PagoTextView?
        if (amountView != null) {
            id = R.id.checkbox
            val checkboxView = ViewBindings.findChildViewById(id, root) as CheckBox?
            if (checkboxView != null) {
                id = R.id.checkboxContainer
                val checkboxContainerView = ViewBindings.findChildViewById(id, root)
                if (checkboxContainerView != null) {
                    id = R.id.divider
                    val dividerView = ViewBindings.findChildViewById(id, root)
                    if (dividerView != null) {
                        id = R.id.dueDateOrPending
                        val pagoTextView2 = ViewBindings.findChildViewById(id, root) as PagoTextView?
                        if (pagoTextView2 != null) {
                            id = R.id.locationName
                            val pagoTextView3 = ViewBindings.findChildViewById(id, root) as PagoTextView?
                            if (pagoTextView3 != null) {
                                id = R.id.providerLogo
                                val imageView = ViewBindings.findChildViewById(id, root) as ImageView?
                                if (imageView != null) {
                                    id = R.id.typeIcon
                                    val imageView2 = ViewBindings.findChildViewById(id, root) as ImageView?
                                    if (imageView2 != null) {
                                        // The layout root must be a ConstraintLayout; any other
                                        // root type makes this cast throw ClassCastException.
                                        return ListItemBillBinding(
                                            root as ConstraintLayout,
                                            amountView,
                                            checkboxView,
                                            checkboxContainerView,
                                            dividerView,
                                            pagoTextView2,
                                            pagoTextView3,
                                            imageView,
                                            imageView2
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup returned null. If attachToParent was true, the
        // row is already added to the parent when the exception is thrown.
        val name = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + name)
    }
}
