/*
 * Holds map screen state for observers: a location that starts at latitude and longitude zero,
 * untyped affiliate data, a one-shot event carrying an affiliate list, and the selected affiliate.
 */
package app.map

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import com.jalvedex.ro.solde.common.models.Affiliate
import app.ui2.BaseViewModel

class MapViewModel(app: Application) : BaseViewModel(app){

    var currentLocation: Location = Location("").apply {
        latitude = 0.0
        longitude = 0.0
    }

    val affiliatesLiveData : MutableLiveData<Any> = MutableLiveData()
    val mapHelper : SingleLiveEvent<ArrayList<Affiliate>> = SingleLiveEvent()

    /** The affiliate whose card the map shows (AffiliateCardBinding reads it). */
    val selectedAffiliate: MutableLiveData<Affiliate> = MutableLiveData()
}
