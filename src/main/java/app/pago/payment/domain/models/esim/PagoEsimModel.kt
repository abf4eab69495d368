/*
 * Represents a payable eSIM plan, with its country, data amount and validity, and maps it to a
 * list row item.
 */
package app.pago.payment.domain.models.esim

import app.fingerprint.Payable
import app.pago.payment.domain.models.list.PagoPaymentEsimItem
import ui.background.ItemPosition

class PagoEsimModel constructor(
    private val id: String,
    private val amount: Double,
    val logoUrl: String,
    val countryName: String,
    val planData: String,
    val validity: String,
) : Payable {

    // Payable is a Java interface, so its getters are implemented as functions.
    override fun getId(): String = id

    override fun getAmount(): Double = amount
    /**
     * Fields are copied unchanged and the caller supplies only the row position; apart from the
     * Payable getters, this is where id and amount leave the class.
     */
    fun toEsimItem(
        itemPosition: ItemPosition
    ) = PagoPaymentEsimItem(
        id = this.id,
        amount = this.amount,
        logoUrl = this.logoUrl,
        countryName = countryName,
        planData = planData,
        validity = validity,
        itemPosition = itemPosition
    )
}
