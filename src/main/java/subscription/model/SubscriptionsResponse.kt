package subscription.model

import com.google.gson.annotations.SerializedName

/**
 * The user's subscriptions, under "data".
 */
data class SubscriptionsResponse(
    @SerializedName("data") val data: List<GaldeNorFinancialsSubscriptionItemResponse>? = null
)
