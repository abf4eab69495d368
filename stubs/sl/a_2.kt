// Stand-in for the clustering controller's camera-animation callback (internal to the library):
// nothing to do when the zoom animation ends or is cancelled.
package sl

import com.google.android.gms.maps.GoogleMap

class a_2(private val controller: Any?) : GoogleMap.CancelableCallback {
    override fun onFinish() {}

    override fun onCancel() {}
}
