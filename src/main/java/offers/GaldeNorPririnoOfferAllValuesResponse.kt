package offers

import a40.b

/**
 * Offers and cashback share one entry type; either list may be null.
 */
data class GaldeNorPririnoOfferAllValuesResponse(
    @b("offers") val offers: List<GaldeNorPririnoOfferValuesResponse>?,
    @b("cashback") val cashback: List<GaldeNorPririnoOfferValuesResponse>?
)
