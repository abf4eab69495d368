/*
 * Gson model for one summary entry: a price under total, month, year and date kept as raw strings,
 * and a nullable show flag.
 */
package galdenor.pririno.summary

import app.benefit8.BenefitPriceResponse

data class GaldeNorPririnoSummaryItemData(
    @com.google.gson.annotations.SerializedName("total") val total : BenefitPriceResponse?,
    @com.google.gson.annotations.SerializedName("month") val month : String?,
    @com.google.gson.annotations.SerializedName("year") val year : String?,
    @com.google.gson.annotations.SerializedName("date") val date : String?,
    @com.google.gson.annotations.SerializedName("show") val show : Boolean?,
)
