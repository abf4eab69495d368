package subscription.model

import app.benefit8.BenefitPriceResponse
import java.io.Serializable

/**
 * message is private but still counts in equals and hashCode.
 */
data class GaldeNorFinancialsSubscriptionItemTotalResponse(
    @a40.b("value")
    val value: BenefitPriceResponse? = null,
    @a40.b("message")
    private val message: String? = null
) : Serializable
