/*
 * Keeps Room's multi-instance invalidation callbacks and, when a registered client's process dies,
 * removes that client's name from the service, using the cookie given at registration as an Int
 * key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.room.ExperimentalRoomApi::class)

package app.coroutines

import android.os.RemoteCallbackList
import androidx.room.IMultiInstanceInvalidationCallback
import androidx.room.MultiInstanceInvalidationService

/**
 * Keeps track of registered [IMultiInstanceInvalidationCallback] callbacks.
 */
class InvalidationCallbackList(@JvmField val service: MultiInstanceInvalidationService) :
    RemoteCallbackList<IMultiInstanceInvalidationCallback>() {
    override fun onCallbackDied(callback: IMultiInstanceInvalidationCallback, cookie: Any) {
        // RemoteCallbackList calls this with the cookie passed at registration, so that cookie
        // must be the client's Int id in clientNames.
        service.clientNames.remove(cookie as Int)
    }
}
