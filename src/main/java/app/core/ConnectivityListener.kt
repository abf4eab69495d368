package app.core

import com.bumptech.glide.manager.ConnectivityMonitor
import com.bumptech.glide.util.Util

/** Passes a connectivity change on to every listener kept in the holder's listener set. */
class ConnectivityListener(private val holder: MultiRoleHolder) : ConnectivityMonitor.ConnectivityListener {
    override fun onConnectivityChanged(isConnected: Boolean) {
        Util.assertMainThread()
        // A copy, so a listener may unregister itself while being told.
        val listeners = synchronized(holder) { ArrayList(holder.extra as HashSet<*>) }
        for (listener in listeners) {
            (listener as ConnectivityMonitor.ConnectivityListener).onConnectivityChanged(isConnected)
        }
    }
}
