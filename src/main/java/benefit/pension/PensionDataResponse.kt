/*
 * Gson envelope pairing the benefit under "data" with the user's subscription; either part may be
 * null.
 */
package benefit.pension

import com.google.gson.annotations.SerializedName as b

data class PensionDataResponse(
    @b("data")
    val data: PensionBenefitResponse?,
    @b("subscription")
    val subscription: SubscriptionResponse?
) {
    override fun toString(): String {
        return "GaldeNorPririnoBenefitPrivatePensionDataResponse(data=$data, subscription=$subscription)"
    }
}
