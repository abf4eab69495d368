/*
 * Joins a BenefitAccount with an Order24PayOrder as the account and order members of a request;
 * equality and hashing go through both parts.
 */
package app.benefit.order

import com.google.gson.annotations.SerializedName
import app.checkout.request.SerializableBase

class Order24PayRequest(
    @field:SerializedName("account") private val account: BenefitAccount,
    @field:SerializedName("order") private val order: Order24PayOrder
) : SerializableBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Order24PayRequest) {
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
     * Computes 31 × account hash + order hash; for example, 2 and 7 give 69.
     */
    override fun hashCode(): Int {
        var result = account.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoBenefitOrder24PayRequest(" +
                "account=$account, " +
                "order=$order)"
    }


}
