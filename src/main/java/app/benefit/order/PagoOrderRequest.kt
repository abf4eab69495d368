/*
 * Pairs a benefit account with a PagoOrder under the JSON keys account and order; two requests are
 * equal only when both parts are equal by their own equals.
 */
package app.benefit.order

import app.checkout.request.SerializableBase

class PagoOrderRequest(
    @com.google.gson.annotations.SerializedName("account") private val account: BenefitAccount,
    @com.google.gson.annotations.SerializedName("order") private val order: PagoOrder
) : SerializableBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagoOrderRequest) return false

        if (this.account != other.account) return false
        if (this.order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        var result = account.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        val account = this.account
        val order = this.order
        // Includes the full PagoOrder text, with the buyer's name and email.
        return "GaldeNorPririnoBenefitOrderPagoRequest(account=$account, order=$order)"
    }
}
