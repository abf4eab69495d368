package components

import android.net.ConnectivityManager
import deferred.ValueSupplier

/** The state of the default-network watch: its callback, the connectivity manager and the last seen state. */
class NetworkMonitor {
    var networkCallback: ConnectivityManager.NetworkCallback? = null
    var connectivityManagerSupplier: ValueSupplier? = null
    var listener: Any? = null

    @Volatile
    var isConnected: Boolean = false
}
