package app.pago.payment.domain.models.payment.list

/**
 * A row of the payment checkout and status lists.
 */
interface PagoPaymentCellBaseItem {
    val id: String
    val logoUrl: String
    val price: Double
}
