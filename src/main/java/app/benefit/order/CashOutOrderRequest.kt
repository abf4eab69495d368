/*
 * Pairs a BenefitAccount with a CashOutOrder so that Gson writes them as the account and order
 * objects of one request body; equality and hashing delegate to those two parts.
 */
package app.benefit.order

import com.google.gson.annotations.SerializedName
import app.checkout.request.SerializableBase

class CashOutOrderRequest(
    @field:SerializedName("account") private val account: BenefitAccount,
    @field:SerializedName("order") private val order: CashOutOrder,
) : SerializableBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CashOutOrderRequest) {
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
     * Combines the parts as 31 × account hash + order hash; for example, part hashes 2 and 5 give
     * 67.
     */
    override fun hashCode(): Int {
        var result = account.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoBenefitOrderCashOutRequest(" +
                "account=$account, " +
                "order=$order)"
    }

}
