package ui

import app.adapters.MapCallbacks
import app.di.MapClusterController
import finance.Place

/**
 * What a screen showing one place on [MapClusterController]'s map hears from it, under the names
 * the transaction details sheet gives the controller's callbacks: the map is ready, a place was
 * tapped, the selection was cleared.
 */
interface MapListener : MapCallbacks {
    fun onMapReady()

    fun onPlaceClicked(place: Place)

    fun onMapCleared()

    override fun onMapSetup() {
        onMapReady()
    }

    override fun onAffiliateSelected(affiliate: Place) {
        onPlaceClicked(affiliate)
    }
}
