/*
 * Pairs a benefit account with a SubscriptionOrder under the JSON keys account and order,
 * comparing and hashing both parts.
 */
package app.benefit.order

import app.checkout.request.SerializableBase

class SubscriptionOrderRequest(
    @com.google.gson.annotations.SerializedName("account") private val account: BenefitAccount,
    @com.google.gson.annotations.SerializedName("order") private val order: SubscriptionOrder
) : SerializableBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final unless opened, so no subclass can pass this check.
        if (other !is SubscriptionOrderRequest) return false

        if (this.account != other.account) return false
        if (this.order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        var result = account.hashCode()
        // The result is the account hash times 31 plus the order hash, so equal parts always give
        // equal results.
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        val account = this.account
        val order = this.order
        return "GaldeNorPririnoBenefitOrderSubscriptionRequest(account=$account, order=$order)"
    }
}
