/*
 * Gson model for one route inside a validity entry. It holds id, name, period, periodName and a
 * nested price object, and every field is declared non-null.
 */
package app.benefit.model

import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName

internal data class GaldeNorPririnoBenefit24PayProviderSubscriptionValidityRouteResponse(
  @SerializedName("id") val id: String,
  @SerializedName("name") val name: String,
  @SerializedName("period") val period: String,
  @SerializedName("periodName") val periodName: String,
  @SerializedName("price") val price: BenefitPriceResponse)
