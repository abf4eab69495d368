package app.benefit3

import com.google.gson.annotations.SerializedName

/**
 * A medical insurance benefit reply: the benefit under "data" and the user's subscription to it, if any.
 */
internal data class BenefitDataResponse(
    @SerializedName("data") val data: GaldeNorPririnoBenefitMedicalInsuranceResponse? = null,
    @SerializedName("subscription") val subscription: GaldeNorPririnoBenefitMedicalInsuranceSubscriptionResponse? = null
)
