package actions

import android.view.View
import app.pago.bills.databinding.FragmentBillListBinding
import app.ui.bindings2.ListItemBillBinding

/**
 * Click listener on a view of a binding; [kind] says which binding and what the click does:
 * - 7: the checkbox area of a bill row (ListItemBillBinding) clicks the row's checkbox, so the
 *   wider area toggles the bill's selection like the box itself.
 * - 0, 1: the bill list screen's select-all label (0) and the area over the box and label (1)
 *   click its select-all checkbox (FragmentBillListBinding), as kind 7 does for a row.
 */
class BindingClickListener(private val binding: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            7 -> (binding as ListItemBillBinding).checkbox.performClick()
            0, 1 -> (binding as FragmentBillListBinding).checkBox.performClick()
            else -> throw IllegalArgumentException("BindingClickListener kind $kind is not written yet")
        }
    }
}
