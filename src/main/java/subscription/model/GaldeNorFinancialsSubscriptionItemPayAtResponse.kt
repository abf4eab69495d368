/*
 * Gson-mapped pay-at block of a subscription item; both properties are private, but equals,
 * hashCode and toString still cover them.
 */
package subscription.model

import app.benefit8.BenefitPriceResponse
import java.io.Serializable

data class GaldeNorFinancialsSubscriptionItemPayAtResponse(
    @com.google.gson.annotations.SerializedName("value")
    private val value: BenefitPriceResponse? = null,
    @com.google.gson.annotations.SerializedName("message")
    private val message: String? = null
) : Serializable
