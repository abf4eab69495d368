/*
 * Gson response model with ratio, tax, value and points, all nullable so absent JSON fields arrive
 * as null; ratio is private to the class.
 */
package lorredex

import app.benefit8.BenefitPriceResponse

data class GaldeNorPririnoBenefitPagoPointsResponse(
    @com.google.gson.annotations.SerializedName("ratio")
    private val ratio: Double?,
    @com.google.gson.annotations.SerializedName("tax")
    val tax: BenefitPriceResponse?,
    @com.google.gson.annotations.SerializedName("value")
    val value: BenefitPriceResponse?,
    @com.google.gson.annotations.SerializedName("points")
    val points: Int?,
)
