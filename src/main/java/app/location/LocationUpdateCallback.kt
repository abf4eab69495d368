/*
 * Handles fused-location results for two owners, chosen by `kind`. For kind 0 the owner is
 * `LocationProvider`: the first non-null fix is saved to its prefs with the current time, and this
 * callback then unregisters itself. For other kinds the owner is `app.di.LocationProvider`: a fix
 * is passed on only when it is accurate to 25 m or better.
 */
package app.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback : LocationCallback {
    private val owner: Any
    private val kind: Int

    constructor(owner: Any, kind: Int) : super() {
        this.kind = kind
        this.owner = owner
    }

    override fun onLocationResult(locationResult: LocationResult) {
        val owner = this.owner
        when (this.kind) {
            0 -> {
                val provider = owner as LocationProvider
                val location = locationResult.lastLocation
                if (location != null) {
                    // Coordinates are stored as `Float`, so precision is lost here, and the
                    // timestamp is the save time rather than `location.time`.
                    provider.store.prefs.edit()
                        .putFloat("latitude", location.latitude.toFloat())
                        .putFloat("longitude", location.longitude.toFloat())
                        .putLong("timestamp", java.lang.System.currentTimeMillis())
                        .apply()
                    provider.client.removeLocationUpdates(this)
                }
            }
            else -> {
                val locationProvider = owner as app.di.LocationProvider
                val location = locationResult.lastLocation
                // `accuracy` is in metres, so a 30 m fix is ignored and updates keep arriving
                // until a fix of 25 m or better comes.
                if (location != null && location.accuracy <= 25) {
                    locationProvider.locationClient.removeLocationUpdates(locationProvider.retryAction)
                    locationProvider.disposables.onNext(location)
                }
            }
        }
    }
}
