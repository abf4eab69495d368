package galdenor.pririno.summary

import app.benefit8.BenefitPriceResponse

/**
 * Month, year and date stay plain strings; any field, including show, may be null.
 */
data class GaldeNorPririnoSummaryItemData(
    @a40.b("total") val total : BenefitPriceResponse?,
    @a40.b("month") val month : String?,
    @a40.b("year") val year : String?,
    @a40.b("date") val date : String?,
    @a40.b("show") val show : Boolean?,
)
