/*
 * Pairs a BenefitAccount with a WorldClassOrder as the account and order members of one request
 * body; equals and hashCode defer to both parts.
 */
package app.benefit.order

import com.google.gson.annotations.SerializedName
import app.checkout.request.SerializableBase

class WorldClassOrderRequest(
    @field:SerializedName("account") private val account: BenefitAccount,
    @field:SerializedName("order") private val order: WorldClassOrder
) : SerializableBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WorldClassOrderRequest) {
            return false
        }
        if (account != other.account) {
            return false
        }
        if (order != other.order) {
            return false
        }
        return true
    }

    /**
     * Result is 31 × account hash + order hash; for example, 5 and 3 give 158.
     */
    override fun hashCode(): Int {
        var result = account.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoBenefitOrderWorldClassRequest(" +
                "account=$account, " +
                "order=$order)"
    }

}
