/*
 * Gson-mapped total of a subscription item; value is public, while message is private and
 * reachable only through equals, hashCode and toString.
 */
package subscription.model

import app.benefit8.BenefitPriceResponse
import java.io.Serializable

data class GaldeNorFinancialsSubscriptionItemTotalResponse(
    @com.google.gson.annotations.SerializedName("value")
    val value: BenefitPriceResponse? = null,
    @com.google.gson.annotations.SerializedName("message")
    private val message: String? = null
) : Serializable
