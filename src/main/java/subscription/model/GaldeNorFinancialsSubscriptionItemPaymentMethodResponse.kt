package subscription.model

import java.io.Serializable

/**
 * key is private but still counts in equals and hashCode.
 */
data class GaldeNorFinancialsSubscriptionItemPaymentMethodResponse(
    @a40.b("key")
    private val key: String? = null,
    @a40.b("name")
    val name: String? = null
) : Serializable
