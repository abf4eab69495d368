/*
 * Bundles a BenefitAccount with a VoucherOrder as the account and order members of a voucher
 * request; equality and hash rely on both parts' own methods.
 */
package app.benefit.order

import com.google.gson.annotations.SerializedName
import app.checkout.request.SerializableBase

class OrderVoucherRequest(
    @field:SerializedName("account") private val account: BenefitAccount,
    @field:SerializedName("order") private val order: VoucherOrder,
) : SerializableBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderVoucherRequest) {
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
     * Gives 31 × account hash + order hash; for example, 4 and 1 give 125.
     */
    override fun hashCode(): Int {
        var result = account.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoBenefitOrderVoucherRequest(" +
                "account=$account, " +
                "order=$order)"
    }
}
