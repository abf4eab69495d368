/*
 * Bundles a BenefitAccount and a CoreDejunOrder as the account and order members of one request;
 * equals and hashCode rely on both parts' own implementations.
 */
package app.benefit.order

import com.google.gson.annotations.SerializedName
import app.checkout.request.SerializableBase

class CoreDejunOrderRequest(
    @field:SerializedName("account") private val account: BenefitAccount,
    @field:SerializedName("order") private val order: CoreDejunOrder
) : SerializableBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoreDejunOrderRequest) {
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
     * Result is 31 times the account hash plus the order hash; for example, 3 and 4 give 97, and
     * overflow wraps.
     */
    override fun hashCode(): Int {
        var result = account.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoBenefitOrderCoreDejunRequest(" +
                "account=$account, " +
                "order=$order)"
    }

}
