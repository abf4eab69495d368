/*
 * Forwards default-network availability and loss to the monitor on the main thread, setting its
 * connected flag and notifying its listener only when that flag actually changes.
 */
package app.core

import android.net.ConnectivityManager
import android.net.Network
import com.bumptech.glide.util.Util
import components.NetworkMonitor

/** Watches the default network and reports changes of the connected state on the main thread. */
class DefaultNetworkCallback(private val monitor: NetworkMonitor, val kind: Int) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        post(true)
    }

    override fun onLost(network: Network) {
        post(false)
    }

    private fun post(connected: Boolean) {
        Util.postOnUiThread {
            val wasConnected = monitor.isConnected
            monitor.isConnected = connected
            // A second onAvailable while already connected sets true again and notifies nobody.
            if (wasConnected != connected) {
                (monitor.listener as ConnectivityListener).onConnectivityChanged(connected)
            }
        }
    }
}
