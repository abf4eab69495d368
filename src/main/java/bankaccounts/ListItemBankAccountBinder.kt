/*
 * Inflates the bank account row layout and wraps its five required child views in
 * ListItemBankAccountBinding, passing the ConstraintLayout root twice.
 */
package bankaccounts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.ui.components.PagoTextView
import app.ui.bindings.ListItemBankAccountBinding
import com.upromania.galdenor.R
import com.upromania.galdenor.R.id as ViewIds
import app.util5.ViewBindings

object ListItemBankAccountBinder :
    Function3<LayoutInflater, ViewGroup?, Boolean, ListItemBankAccountBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): ListItemBankAccountBinding {
        // Inflating with attach set to false and adding the view by hand lets the caller's flag
        // decide attachment, while group still supplies the layout params.
        val rootView = inflater.inflate(R.layout.list_item_bank_account, group, false)
        // If attachToParent is true, group must be non-null, or the !! throws
        // NullPointerException.
        if (attachToParent) group!!.addView(rootView)
        // Each required child is looked up by id under the root. A missing one throws
        // NullPointerException naming its resource, so the first absent view in this order is the
        // one reported.
        val alias = ViewBindings.findChildViewById(ViewIds.pagoAccountAlias, rootView) as PagoTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        rootView.resources.getResourceName(ViewIds.pagoAccountAlias)
            )
        val balance = ViewBindings.findChildViewById(ViewIds.pagoAccountBalance, rootView) as PagoTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        rootView.resources.getResourceName(ViewIds.pagoAccountBalance)
            )
        val iban = ViewBindings.findChildViewById(ViewIds.pagoAccountIban, rootView) as PagoTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        rootView.resources.getResourceName(ViewIds.pagoAccountIban)
            )
        val logo = ViewBindings.findChildViewById(ViewIds.pagoAccountLogo, rootView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        rootView.resources.getResourceName(ViewIds.pagoAccountLogo)
            )
        val arrow = ViewBindings.findChildViewById(ViewIds.pagoArrowView, rootView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        rootView.resources.getResourceName(ViewIds.pagoArrowView)
            )
        // The root is cast to ConstraintLayout, so a layout with a different root type throws
        // ClassCastException.
        return ListItemBankAccountBinding(
            rootView as ConstraintLayout,
            alias,
            balance,
            iban,
            logo,
            arrow,
            rootView
        )
    }
}
