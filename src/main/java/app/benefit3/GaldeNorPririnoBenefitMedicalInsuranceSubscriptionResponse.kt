/*
 * Gson shape of a medical insurance subscription: ticket value and contract number, each an
 * optional raw string.
 */
package app.benefit3

import com.google.gson.annotations.SerializedName

internal data class GaldeNorPririnoBenefitMedicalInsuranceSubscriptionResponse(
    @SerializedName("ticket_value") val ticketValue: String?,
    @SerializedName("contract_number") val contractNumber: String?
)
