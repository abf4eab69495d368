/*
 * Observes a value of any type, casts it to an ArrayList (a ClassCastException is thrown for
 * anything else) and logs a map event each time the value changes.
 */
package app.map

import androidx.lifecycle.Observer
import logging.AppLogger

class MapAffiliatesObserver : Observer<Any> {
    override fun onChanged(t: Any) {
        val affiliates = t as ArrayList<*>
        AppLogger.log("MapManager showMarkerOnMapLiveEvent")
    }
}
