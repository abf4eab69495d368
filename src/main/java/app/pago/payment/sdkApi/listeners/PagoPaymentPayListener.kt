package app.pago.payment.sdkApi.listeners

/** Told that the user confirmed the payment: the transaction to sign was created on the server. */
fun interface PagoPaymentPayListener {
    fun userWillPay(signId: String, transactionId: String)
}
