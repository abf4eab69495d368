package subscription.model

import app.benefit8.BenefitPriceResponse
import java.io.Serializable

/**
 * Both properties are private but still take part in equals, hashCode and toString.
 */
data class GaldeNorFinancialsSubscriptionItemPayAtResponse(
    @a40.b("value")
    private val value: BenefitPriceResponse? = null,
    @a40.b("message")
    private val message: String? = null
) : Serializable
