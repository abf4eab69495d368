package location

import shared.ApiFeature

/**
 * A connected location client: the listeners registered with the service (by their slot key),
 * the service proxy and the features the service reported (null when it reported none).
 */
open class LocationClient(
    private val service: LocationServiceProxy,
    private val features: Array<ApiFeature>?
) {
    val listeners: MutableMap<Any?, Any?> = HashMap()

    fun getAvailableFeatures(): Array<ApiFeature>? = features

    fun getService(): Any = service
}
