package subscription.model

import java.io.Serializable

/**
 * type is private, yet like every constructor property it still counts in equals and hashCode.
 */
data class GaldeNorFinancialsSubscriptionItemNoticeResponse(
    @a40.b("type")
    private val type: String? = null,
    @a40.b("message")
    val message: String? = null
) : Serializable
