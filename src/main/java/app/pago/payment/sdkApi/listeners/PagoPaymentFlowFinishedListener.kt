package app.pago.payment.sdkApi.listeners

/** Told when the payment flow is over (the payment went through), so the host can refresh. */
fun interface PagoPaymentFlowFinishedListener {
    fun onFlowFinished()
}
