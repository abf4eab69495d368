package lorredex

import app.benefit8.BenefitPriceResponse

data class GaldeNorPririnoBenefitPagoPointsResponse(
    @a40.b("ratio")
    private val ratio: Double?,
    @a40.b("tax")
    val tax: BenefitPriceResponse?,
    @a40.b("value")
    val value: BenefitPriceResponse?,
    @a40.b("points")
    val points: Int?,
)
