/*
 * Splits offer value entries read from JSON into separate nullable offers and cashback lists.
 */
package offers

import com.google.gson.annotations.SerializedName as b

data class GaldeNorPririnoOfferAllValuesResponse(
    @b("offers") val offers: List<GaldeNorPririnoOfferValuesResponse>?,
    @b("cashback") val cashback: List<GaldeNorPririnoOfferValuesResponse>?
)
