/*
 * Gson wrapper that pairs the benefit details with its subscription data (ticket value and
 * contract number); either may be null.
 */
package app.benefit3

import com.google.gson.annotations.SerializedName

internal data class GaldeNorPririnoBenefitMedicalInsuranceDataResponse(
    @SerializedName("data") val data: GaldeNorPririnoBenefitMedicalInsuranceResponse?,
    @SerializedName("subscription") val subscription: GaldeNorPririnoBenefitMedicalInsuranceSubscriptionResponse?
)
