/*
 * Wraps a benefit account in a request body that Gson serializes under the "account" key;
 * equality, hash code and the string form all depend only on that one account.
 */
package cashback.request

import com.google.gson.annotations.SerializedName as b
import app.benefit.order.BenefitAccount
import app.checkout.request.SerializableBase

class PartnerDetailsRequest(
    @b("account") private var account: BenefitAccount
) : SerializableBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerDetailsRequest) return false
        return account == other.account
    }

    override fun hashCode(): Int = account.hashCode()

    override fun toString(): String =
        "GaldeNorPririnoOfferCashbackPartnerDetailsRequest(account=$account)"
}
