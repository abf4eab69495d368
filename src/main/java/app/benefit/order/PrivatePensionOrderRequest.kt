/*
 * Wraps a benefit account and a PrivatePensionOrder as one Gson body under the keys account and
 * order.
 */
package app.benefit.order

import app.checkout.request.SerializableBase

class PrivatePensionOrderRequest(
    @com.google.gson.annotations.SerializedName("account") private val account: BenefitAccount,
    @com.google.gson.annotations.SerializedName("order") private val order: PrivatePensionOrder
) : SerializableBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only this exact type passes, since the class is not open.
        if (other !is PrivatePensionOrderRequest) return false

        if (this.account != other.account) return false
        if (this.order != other.order) return false

        return true
    }

    /**
     * For example, with an account hash of 2 and an order hash of 5, the result is 2*31 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = account.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        val account = this.account
        val order = this.order
        return "GaldeNorPririnoBenefitOrderPrivatePensionRequest(account=$account, order=$order)"
    }
}
