package app.pago.payment.databinding

import app.pago.ui.components.PagoTextView
import app.ui.bindings.PaymentItemBillBinding

/** The payment list's bill / prepay row (list_pago_payment_item_bill). */
typealias ListPagoPaymentItemBillBinding = PaymentItemBillBinding

/** The row's amount text. */
val PaymentItemBillBinding.amountText: PagoTextView get() = amount
