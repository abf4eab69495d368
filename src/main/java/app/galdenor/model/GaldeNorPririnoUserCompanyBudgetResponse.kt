/*
 * Describes one budget of a user's company, with its id, its type, an optional expiration date and
 * a value held as a BenefitPriceResponse.
 */
package app.galdenor.model

import app.benefit8.BenefitPriceResponse

data class GaldeNorPririnoUserCompanyBudgetResponse(
    @com.google.gson.annotations.SerializedName("id")
    val id: String,
    @com.google.gson.annotations.SerializedName("type")
    val type: String,
    @com.google.gson.annotations.SerializedName("expiration_date")
    val expirationDate: String?,
    @com.google.gson.annotations.SerializedName("value")
    val value: BenefitPriceResponse
)
