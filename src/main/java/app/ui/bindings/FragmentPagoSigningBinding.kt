/*
 * Holds the payment signing screen's views and builds that holder either from an already inflated
 * view or by inflating the layout itself. inflate creates the view tree, attaches it if asked, and
 * hands it to bind. bind looks up each child by id once and passes them all to the constructor.
 * getRoot returns the root the holder was built with.
 */
package app.ui.bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoTextView
import com.google.android.material.appbar.MaterialToolbar
import com.upromania.galdenor.R

/**
 * The payment signing screen's views (fragment_pago_signing, the version that
 * app.pago.payment.ui.signing.PagoPaymentSigningFragment reads): the centred title bar, the
 * payment summary block, the shopping list and the cancel / sign buttons.
 */
class FragmentPagoSigningBinding(
    private val rootView: LinearLayout,
    val topCenter: MaterialToolbar,
    val signingPaymentContainer: ConstraintLayout,
    val paymentDatePayment: PagoTextView,
    val paymentDate: PagoTextView,
    val paymentAmount: PagoTextView,
    val paymentCurrency: PagoTextView,
    val paymentRateDate: PagoTextView,
    val paymentRateType: PagoTextView,
    val paymentRate: PagoTextView,
    val paymentFee: PagoTextView,
    val paymentTotal: PagoTextView,
    val paymentResult: PagoTextView,
    val recyclerShoppingList: RecyclerView,
    val actionButtonCancel: PagoButton,
    val btnSign: PagoButton,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentPagoSigningBinding {
            // The root must itself be a LinearLayout, or this cast throws ClassCastException
            // before any lookup runs.
            val root = view as LinearLayout
            // Each findViewById result goes into a non-null constructor parameter, so a view
            // missing from the layout makes this call throw instead of leaving a null field.
            return FragmentPagoSigningBinding(
                root,
                root.findViewById(R.id.topCenter),
                root.findViewById(R.id.signingPaymentContainer),
                root.findViewById(R.id.paymentDatePayment),
                root.findViewById(R.id.paymentDate),
                root.findViewById(R.id.paymentAmount),
                root.findViewById(R.id.paymentCurrency),
                root.findViewById(R.id.paymentRateDate),
                root.findViewById(R.id.paymentRateType),
                root.findViewById(R.id.paymentRate),
                root.findViewById(R.id.paymentFee),
                root.findViewById(R.id.paymentTotal),
                root.findViewById(R.id.paymentResult),
                root.findViewById(R.id.recyclerShoppingList),
                root.findViewById(R.id.actionButtonCancel),
                root.findViewById(R.id.btnSign),
            )
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPagoSigningBinding {
            // Passing the parent without attaching still lets the inflater give the root layout
            // params from that parent; attaching is done separately on the next line.
            val root = inflater.inflate(R.layout.fragment_pago_signing, parent, false)
            // With attachToParent true, parent must not be null, or the !! throws
            // NullPointerException.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }
    }
}
