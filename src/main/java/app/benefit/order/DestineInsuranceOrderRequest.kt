/*
 * Couples a BenefitAccount with a DestineInsuranceOrder so that Gson emits them as account and
 * order. Two requests are equal only when both parts are equal by their own equals.
 */
package app.benefit.order

import com.google.gson.annotations.SerializedName
import app.checkout.request.SerializableBase

class DestineInsuranceOrderRequest(
    @field:SerializedName("account") private val account: BenefitAccount,
    @field:SerializedName("order") private val order: DestineInsuranceOrder
) : SerializableBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DestineInsuranceOrderRequest) {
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
     * Yields 31 × account hash + order hash; for example, 1 and 10 give 41.
     */
    override fun hashCode(): Int {
        var result = account.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoBenefitOrderDestineInsuranceRequest(" +
                "account=$account, " +
                "order=$order)"
    }

}
