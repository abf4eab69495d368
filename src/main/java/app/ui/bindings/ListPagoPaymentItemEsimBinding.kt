package app.ui.bindings

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.pago.ui.components.PagoTextView
import com.google.android.material.imageview.ShapeableImageView

/**
 * The payment list's eSIM row (list_pago_payment_item_esim): the country's flag and name, the
 * plan's data, its validity and price. payment.list.EsimItemBindingInflater builds it.
 */
class ListPagoPaymentItemEsimBinding(
    private val rootView: ConstraintLayout,
    val countryFlag: ShapeableImageView,
    val countryName: PagoTextView,
    val planData: PagoTextView,
    val price: PagoTextView,
    val validity: PagoTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
