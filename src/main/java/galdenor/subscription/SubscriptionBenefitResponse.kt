package galdenor.subscription

import com.google.gson.annotations.SerializedName

/**
 * The server wraps the item in a "data" field; BackendApi parses the reply into this.
 */
data class SubscriptionBenefitResponse(
    @SerializedName("data") val data: GaldeNorPririnoBenefitSubscriptionResponse? = null
)
