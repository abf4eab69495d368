/*
 * Models an offer's detail response from JSON, tying partner and brand data to its offers and
 * cashback values.
 */
package offers

import com.google.gson.annotations.SerializedName as b
import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitPartnerResponse

/**
 * Every field is nullable, since Gson leaves any missing key as null.
 */
data class GaldeNorPririnoOfferDetailsResponse(
    @b("id") val id: String?,
    @b("image_url") val imageUrl: String?,
    @b("partner") val partner: BenefitPartnerResponse?,
    @b("partner_url") val partnerUrl: String?,
    @b("brand") val brand: BenefitBrandResponse?,
    @b("description") val description: String?,
    @b("values") val values: GaldeNorPririnoOfferAllValuesResponse?
)
