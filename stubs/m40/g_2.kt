// Stand-in for a map-clustering renderer as a marker-click callback reads it (the library keeps
// these members private): [o] the controller holding the map, [l] the marker cache whose [Cache.c]
// maps each marker to its cluster.
package m40

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class g_2(@JvmField var o: Controller?, @JvmField val l: Cache) {
    class Controller(@JvmField var b_2: GoogleMap?)

    class Cache {
        @JvmField
        val c: HashMap<Marker, Any?> = HashMap()
    }
}
