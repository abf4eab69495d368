/*
 * Wraps the generated bill-row binding's inflate call in a function-typed object, so code
 * expecting a three-argument inflater function can take it directly.
 */
package payment.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.pago.payment.databinding.ListPagoPaymentItemBillBinding

object PaymentBillItemInflater: (LayoutInflater, ViewGroup?, Boolean) -> ListPagoPaymentItemBillBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListPagoPaymentItemBillBinding {
        return ListPagoPaymentItemBillBinding.inflate(inflater, parent, attachToParent)
    }
}
