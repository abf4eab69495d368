/*
 * Inflates the bill list row binding and can be passed wherever a function of inflater, optional
 * parent and attach flag is expected.
 */
package payment.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.pago.payment.databinding.ListPagoPaymentItemBillBinding

object BillItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListPagoPaymentItemBillBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ListPagoPaymentItemBillBinding = ListPagoPaymentItemBillBinding.inflate(inflater, parent, attachToParent)
}
