package app.pago.bills.sdkApi.listeners

/**
 * Set by a host app that pays by payment order (OP) itself: the bills flow hands it the payments
 * to make (PagoBillOpPayment or PagoSubscriptionOPPayment items).
 */
interface PagoOPPaymentEntitySelectedListener {
    fun pay(payments: List<Any>)
}
