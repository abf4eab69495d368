/*
 * Builds the eSIM list row binding by hand. It inflates the layout, attaches it to the parent only
 * when asked, then looks up each required child in turn. The first child that cannot be found
 * stops the build with an exception naming that child's resource.
 */
package payment.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.bindings.ListPagoPaymentItemEsimBinding
import app.pago.ui.components.PagoTextView
import com.google.android.material.imageview.ShapeableImageView
import com.upromania.galdenor.R
import utils.ViewFinder

object EsimItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListPagoPaymentItemEsimBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ListPagoPaymentItemEsimBinding {

        // Inflating with attach set to false returns the row's own root rather than the parent,
        // which the binding needs; attaching is done separately below.
        val rootView = inflater.inflate(R.layout.list_pago_payment_item_esim, parent, false)

        // When attachToParent is true, parent must be non-null or this throws NullPointerException.
        if (attachToParent) {
            parent!!.addView(rootView)
        }

        // A null lookup goes to missingView, but a view found with another class makes the cast
        // throw ClassCastException instead.
        val countryFlag = ViewFinder.findChildView(R.id.countryFlag, rootView) as ShapeableImageView?
            ?: throw missingView(rootView, R.id.countryFlag)

        val countryName = ViewFinder.findChildView(R.id.countryName, rootView) as PagoTextView?
            ?: throw missingView(rootView, R.id.countryName)

        val planData = ViewFinder.findChildView(R.id.planData, rootView) as PagoTextView?
            ?: throw missingView(rootView, R.id.planData)

        val price = ViewFinder.findChildView(R.id.price, rootView) as PagoTextView?
            ?: throw missingView(rootView, R.id.price)

        val validity = ViewFinder.findChildView(R.id.validity, rootView) as PagoTextView?
            ?: throw missingView(rootView, R.id.validity)

        // The root must be a ConstraintLayout or this cast throws; when attachToParent is true the
        // row is already in the parent by this point.
        return ListPagoPaymentItemEsimBinding(
            rootView as ConstraintLayout,
            countryFlag,
            countryName,
            planData,
            price,
            validity
        )
    }

    /**
     * Returns the exception instead of throwing it so each lookup can throw it after the elvis
     * operator; getResourceName throws Resources.NotFoundException if the ID is unknown.
     */
    private fun missingView(rootView: View, viewId: Int): NullPointerException {
        val resourceName = rootView.resources.getResourceName(viewId)
        return NullPointerException("Missing required view with ID: $resourceName")
    }
}
