package galdenor.request

/**
 * The point an affiliates search is centred on, sent as the request's "location".
 */
data class LocationPoint(
    val latitude: Double,
    val longitude: Double,
)
