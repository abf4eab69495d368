package actions

import android.view.View
import app.ui.bindings2.ListItemBillBinding

/**
 * Click listener on a view of a binding; [kind] says which binding and what the click does:
 * - 7: the checkbox area of a bill row (ListItemBillBinding) clicks the row's checkbox, so the
 *   wider area toggles the bill's selection like the box itself.
 * The bills list screen's kinds (0, 1) are not written yet and throw.
 */
class BindingClickListener(private val binding: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            7 -> (binding as ListItemBillBinding).checkbox.performClick()
            else -> throw IllegalArgumentException("BindingClickListener kind $kind is not written yet")
        }
    }
}
