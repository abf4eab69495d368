package payment.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.pago.payment.databinding.ListPagoPaymentItemBillBinding

/**
 * Function object used where an inflater is expected; it forwards to the generated inflate.
 */
object BillItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListPagoPaymentItemBillBinding {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): ListPagoPaymentItemBillBinding = ListPagoPaymentItemBillBinding.inflate(p1, p2, p3)
}
