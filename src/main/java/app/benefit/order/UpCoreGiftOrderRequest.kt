/*
 * Wraps a benefit account and an UpCoreGiftOrder as one Gson body under the keys account and
 * order.
 */
package app.benefit.order

import app.checkout.request.SerializableBase

class UpCoreGiftOrderRequest(
    @com.google.gson.annotations.SerializedName("account") private val account: BenefitAccount,
    @com.google.gson.annotations.SerializedName("order") private val order: UpCoreGiftOrder
) : SerializableBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the class is final, this is-check matches only UpCoreGiftOrderRequest instances.
        if (other !is UpCoreGiftOrderRequest) return false

        if (this.account != other.account) return false
        if (this.order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        var result = account.hashCode()
        // Combines the account hash times 31 plus the order hash, the same two fields that equals
        // compares.
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        val account = this.account
        val order = this.order
        return "GaldeNorPririnoBenefitOrderUpCoreGiftRequest(account=$account, order=$order)"
    }
}
