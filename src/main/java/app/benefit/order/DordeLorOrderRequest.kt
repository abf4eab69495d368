/*
 * Pairs a benefit account with one DordeLorOrder as the body sent under the JSON keys account and
 * order.
 */
package app.benefit.order

import app.checkout.request.SerializableBase

/**
 * Wraps a DordeLorOrder with its account. The is-check keeps it unequal to other request types
 * holding the same parts.
 */
class DordeLorOrderRequest(
    @com.google.gson.annotations.SerializedName("account") private val account: BenefitAccount,
    @com.google.gson.annotations.SerializedName("order") private val order: DordeLorOrder
) : SerializableBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DordeLorOrderRequest) return false

        if (this.account != other.account) return false
        if (this.order != other.order) return false

        return true
    }

    /**
     * Folds the two hashes as account hash times 31 plus order hash, so requests that are equal
     * under equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = account.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        val account = this.account
        val order = this.order
        // Prints a fixed label, so this text does not follow a rename of the class; the nested
        // parts print through their own toString.
        return "GaldeNorPririnoBenefitOrderDordeLorRequest(account=$account, order=$order)"
    }
}
