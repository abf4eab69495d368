/*
 * Describes one RCA row in a checkout list, adding a title, subtitle and description to the base
 * fields.
 */
package app.pago.payment.domain.models.payment.list

data class PagoPaymentCheckoutRcaCellItem(
    override val id: String,
    override val logoUrl: String,
    val title: String,
    val subTitle: String,
    override val price: Double,
    val description: String
) : PagoPaymentCellBaseItem
