/*
 * Turns an action on an affiliate card into a map action chosen by kind: 0 animates the sheet's
 * map to the affiliate's coordinates, and any other value starts navigation to them. Both paths
 * cast the argument to OfferPartner and read the coordinates from its affiliateResponse address.
 */
package app.affiliates

import app.di.DelayedLocationCallback
import app.finance.OfferPartner
import app.util5.AppUtils
import com.google.android.gms.maps.CameraUpdateFactory
import app.util.MapIntents
import com.google.android.gms.maps.model.LatLng

class AffiliateActionHandler(private val screen: AffiliatesMapSheet, private val kind: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                // Centers the map on the affiliate's location
                val offer = p1 as OfferPartner
                val manager = screen.mapManager
                val affiliate = offer.affiliateResponse
                // A null result from parseLooseDouble falls back to 0.0, for latitude and
                // longitude alike.
                val lat = AppUtils.parseLooseDouble(affiliate?.address?.gpsLatitude) ?: 0.0
                val lng = AppUtils.parseLooseDouble(affiliate?.address?.gpsLongitude) ?: 0.0
                val target = LatLng(lat, lng)
                val zoom = 17f
                // Zoom level 17 over a 250 ms animation; the callback gets the same coordinates
                // and the affiliate.
                manager.map?.animateCamera(CameraUpdateFactory.newLatLngZoom(target, zoom), 250, DelayedLocationCallback(manager, lat, lng, affiliate))
            }
            else -> {
                // Opens navigation to the affiliate's location
                val item = p1 as OfferPartner
                val affiliate = item.affiliateResponse
                // Coordinates reach the intent as raw strings without parsing, with "0.0" when
                // absent.
                val lat = affiliate?.address?.gpsLatitude ?: "0.0"
                val lng = affiliate?.address?.gpsLongitude ?: "0.0"
                val intent = MapIntents.navigation(lat, lng)
                // A failure to launch, such as no app handling the intent, is swallowed and
                // nothing happens.
                try { screen.startActivity(intent) } catch (_: Exception) { }
            }
        }
    }
}
