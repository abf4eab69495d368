/*
 * A map cluster item that wraps a coordinate and an arbitrary tag, with a mutable selection flag
 * that rendering reads.
 */
package app.di

class MyClusterItem(val lat: Double, val lng: Double, val tag: Any) : com.google.maps.android.clustering.ClusterItem {
    private val position: com.google.android.gms.maps.model.LatLng =
        com.google.android.gms.maps.model.LatLng(lat, lng)
    private val title: String = ""
    private val snippet: String = ""

    override fun getPosition(): com.google.android.gms.maps.model.LatLng = position

    override fun getTitle(): String = title

    override fun getSnippet(): String = snippet
    /**
     * The flag is left out of equals and hashCode, so toggling it does not change the item's
     * identity in sets or maps.
     */
    var selected: Boolean = false

    /**
     * Coordinates compare with Double.compareTo, so NaN equals NaN and 0.0 differs from -0.0. The
     * tag compares with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is app.di.MyClusterItem) {
            return false
        } else if (lat.compareTo(other.lat) != 0) {
            return false
        } else if (lng.compareTo(other.lng) != 0) {
            return false
        } else if (tag != other.tag) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        var i: Int = lat.hashCode() * 31
        i = helpers.HashHelper.combineDouble(lng, i, 31)
        return i + tag.hashCode()
    }

    override fun toString(): String {
        return "MyClusterItem(lat=${lat}, lng=${lng}, tag=${tag})"
    }
}
