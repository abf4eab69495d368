package paymentcell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.pago.background.BillCellAdapter
import com.upromania.galdenor.R
import vc.PaymentMethod

/** The payment method row's views (pago_cell_choose_payment_method). */
class ChoosePaymentMethodCellBinding(
    private val rootView: ConstraintLayout,
    val image: ImageView,
    val title: TextView,
    val body: TextView,
    val button: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The whole row, which takes the clicks. */
    val container: ConstraintLayout get() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ChoosePaymentMethodCellBinding {
            val root = inflater.inflate(R.layout.pago_cell_choose_payment_method, parent, false) as ConstraintLayout
            if (attachToParent) parent!!.addView(root)
            return ChoosePaymentMethodCellBinding(
                root,
                root.findViewById(R.id.image),
                root.findViewById(R.id.title),
                root.findViewById(R.id.body),
                root.findViewById(R.id.button),
            )
        }
    }
}

/** The payment method row's callback: given the row's way of adding an account (ClickDispatcher 9). */
typealias PaymentMethodCallback = (PaymentMethod) -> Unit

/** The payment method screen's rows: BillCellAdapter kind 7. */
fun PaymentMethodCellDelegate(callback: PaymentMethodCallback): BillCellAdapter = BillCellAdapter(callback)
