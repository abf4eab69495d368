/*
 * Pairs a benefit account with an UpCoreVacationOrder under the JSON keys account and order, with
 * value equality and a matching hash over both parts.
 */
package app.benefit.order

import app.checkout.request.SerializableBase

class UpCoreVacationOrderRequest(
    @com.google.gson.annotations.SerializedName("account") private val account: BenefitAccount,
    @com.google.gson.annotations.SerializedName("order") private val order: UpCoreVacationOrder
) : SerializableBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so only this exact type can be equal.
        if (other !is UpCoreVacationOrderRequest) return false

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
        // Prints a fixed label followed by each part's own text.
        return "GaldeNorPririnoBenefitOrderUpCoreVacationRequest(account=$account, order=$order)"
    }
}
