package app.dispatch

import app.affiliates.AffiliatesMapSheet
import app.di.MyClusterItem
import app.finance.OfferPartner
import app.util5.AppUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * One consumer for several screens' results, chosen by [kind]. Kind 24: the affiliates map's
 * location-permission answer; the map's my-location layer is turned on when allowed, and every
 * affiliate of [payload] (the sheet's OfferPartner list) with coordinates becomes a marker.
 */
class Dispatcher(private val owner: Any?, private val kind: Int, private val payload: Any?) : Consumer<Any> {

    override fun accept(result: Any) {
        when (kind) {
            24 -> {
                val sheet = owner as AffiliatesMapSheet
                val manager = sheet.mapManager
                manager.requestLocationPermission()
                for (item in payload as List<*>) {
                    val affiliate = (item as OfferPartner).affiliateResponse ?: continue
                    val lat = AppUtils.parseLooseDouble(affiliate.address?.gpsLatitude) ?: continue
                    val lng = AppUtils.parseLooseDouble(affiliate.address?.gpsLongitude) ?: continue
                    manager.clusterManager.addItem(MyClusterItem(lat, lng, affiliate))
                }
                manager.clusterManager.cluster()
            }
        }
    }
}
