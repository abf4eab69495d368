/*
 * Holds three untyped values and an integer kind, and when invoked casts the values to the types
 * that kind expects and runs the matching action. If the values don't match the kind, the cast
 * throws. Kinds 2 and 8 return Unit, and any other kind returns whatever the fallback call
 * returns.
 */
package app.pago.dispatch

import android.widget.CheckBox
import android.widget.EditText
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.payment.domain.models.payment.PagoCheckoutNavModel
import app.pago.payment.domain.models.payment.PagoStatusNavModel
import app.pago.coroutines.BillListCallback2
import app.pago.coroutines.BillListItemAdapter
import app.pago.coroutines.onSelectionChanged
import bills.BillsListEntry
import paymentcards.PaymentCardsViewModel
import com.uxcam.internals.na_2
import com.uxcam.internals.ol
import app.pago.background.ActionHandler

/** No-argument callback whose [kind] selects which of the captured actions runs. */
class SwitchableAction : () -> Any? {

    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(): Any? {
        return when (kind) {

            // report a check box change only when it differs from the item's selection
            2 -> {
                val checkedState = first as CheckBox
                val listItem = second as BillsListEntry
                val billListItemAdapter = third as BillListItemAdapter
                // The callback fires only on a real change: checked true with isSelected false
                // calls it with (listItem, true), while equal values do nothing. The entry must
                // also be a BillListItem, or the cast throws.
                if (checkedState.isChecked != (listItem as BillListItem).isSelected) {
                    (billListItemAdapter.onSelectionChanged as BillListCallback2).invoke(listItem, checkedState.isChecked)
                }
                Unit
            }

            // restore the saved text, then notify
            8 -> {
                val editText = first as EditText
                // The ref's element is read when invoke runs, so the text restored is whatever it
                // holds then, not at construction.
                val textRef = second as kotlin.jvm.internal.Ref.ObjectRef<*>
                val handler = third as ActionHandler
                editText.setText(textRef.element as CharSequence?)
                handler.invoke()
                Unit
            }

            else -> (first as na_2).a(second as String, third as ol)
        }
    }
}
