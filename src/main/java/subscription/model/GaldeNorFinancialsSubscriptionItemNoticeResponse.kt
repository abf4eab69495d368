/*
 * Gson-mapped notice for a subscription item; type is private, so outside code reads only message.
 */
package subscription.model

import java.io.Serializable

data class GaldeNorFinancialsSubscriptionItemNoticeResponse(
    @com.google.gson.annotations.SerializedName("type")
    private val type: String? = null,
    @com.google.gson.annotations.SerializedName("message")
    val message: String? = null
) : Serializable
