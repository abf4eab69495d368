/*
 * Gson shape of a medical insurance benefit's contract value: its minimum price, plus a step kept
 * as raw text.
 */
package app.benefit3

import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName

internal data class GaldeNorPririnoBenefitMedicalInsuranceContractValueResponse(
    @SerializedName("min") val min: BenefitPriceResponse?,
    @SerializedName("step") val step: String?
)
