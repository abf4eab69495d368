/*
 * Builds the signing screen's binding from a view that is already inflated, first checking that
 * each required child exists. The lookups run in a fixed order, so the error names the first
 * missing ID in that order. No views are created here; the method only finds and casts views that
 * already exist.
 */
package payment.list

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.FragmentPagoSigningBinding
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoButtonsBackgroundView
import app.pago.ui.components.PagoTextView
import com.upromania.galdenor.R
import utils.ViewFinder

object SigningBindingFactory : (View) -> FragmentPagoSigningBinding {

    /**
     * p1 must be the layout's root; a child found with a different class makes its cast throw
     * ClassCastException rather than the missing-view error.
     */
    override fun invoke(p1: View): FragmentPagoSigningBinding {
        val accountAlias = ViewFinder.findChildView(R.id.accountAlias, p1) as PagoTextView?
            ?: throw missingView(p1, R.id.accountAlias)
        val amountTitle = ViewFinder.findChildView(R.id.amountTitle, p1) as PagoTextView?
            ?: throw missingView(p1, R.id.amountTitle)
        val amountView = ViewFinder.findChildView(R.id.amountView, p1) as PagoTextView?
            ?: throw missingView(p1, R.id.amountView)
        val buttonsBackgroundView =
            ViewFinder.findChildView(R.id.buttonsBackgroundView, p1) as PagoButtonsBackgroundView?
                ?: throw missingView(p1, R.id.buttonsBackgroundView)
        val confirmBtn = ViewFinder.findChildView(R.id.confirmBtn, p1) as PagoButton?
            ?: throw missingView(p1, R.id.confirmBtn)
        val detailsView = ViewFinder.findChildView(R.id.detailsView, p1) as PagoTextView?
            ?: throw missingView(p1, R.id.detailsView)
        val operationTitle = ViewFinder.findChildView(R.id.operationTitle, p1) as PagoTextView?
            ?: throw missingView(p1, R.id.operationTitle)
        val operationView = ViewFinder.findChildView(R.id.operationView, p1) as PagoTextView?
            ?: throw missingView(p1, R.id.operationView)
        // This cast runs after the first eight lookups, so a root that is not a ConstraintLayout
        // is only reported once those children have been found.
        val root = p1 as ConstraintLayout
        val paymentListTitle = ViewFinder.findChildView(R.id.paymentListTitle, p1) as PagoTextView?
            ?: throw missingView(p1, R.id.paymentListTitle)
        val recyclerView = ViewFinder.findChildView(R.id.recyclerView, p1) as RecyclerView?
            ?: throw missingView(p1, R.id.recyclerView)
        // The scroll view is required by the layout but not kept in the binding
        ViewFinder.findChildView(R.id.scrollView, p1) as NestedScrollView?
            ?: throw missingView(p1, R.id.scrollView)
        val senderTitle = ViewFinder.findChildView(R.id.senderTitle, p1) as PagoTextView?
            ?: throw missingView(p1, R.id.senderTitle)
        val transactionDetailsView =
            ViewFinder.findChildView(R.id.transactionDetailsView, p1) as ConstraintLayout?
                ?: throw missingView(p1, R.id.transactionDetailsView)
        val transactionFee = ViewFinder.findChildView(R.id.transactionFee, p1) as PagoTextView?
            ?: throw missingView(p1, R.id.transactionFee)
        val transactionFeeTitle = ViewFinder.findChildView(R.id.transactionFeeTitle, p1) as PagoTextView?
            ?: throw missingView(p1, R.id.transactionFeeTitle)
        // root is passed twice, as the binding's root and again in the slot after operationView.
        return FragmentPagoSigningBinding(
            root,
            accountAlias,
            amountTitle,
            amountView,
            buttonsBackgroundView,
            confirmBtn,
            detailsView,
            operationTitle,
            operationView,
            root,
            paymentListTitle,
            recyclerView,
            senderTitle,
            transactionDetailsView,
            transactionFee,
            transactionFeeTitle
        )
    }

    /**
     * Returns the exception instead of throwing it so each lookup can throw it after the elvis;
     * getResourceName throws if the ID is unknown to the resources.
     */
    private fun missingView(rootView: View, viewId: Int): NullPointerException {
        val resourceName = rootView.resources.getResourceName(viewId)
        return NullPointerException("Missing required view with ID: $resourceName")
    }
}
