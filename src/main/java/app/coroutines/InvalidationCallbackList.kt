@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.room.ExperimentalRoomApi::class)

package app.coroutines

import android.os.RemoteCallbackList
import androidx.room.IMultiInstanceInvalidationCallback as InvalidationCallback
import androidx.room.MultiInstanceInvalidationService

/**
 * Keeps track of registered [InvalidationCallback] callbacks.
 */
class InvalidationCallbackList(@JvmField val service: MultiInstanceInvalidationService) :
    RemoteCallbackList<InvalidationCallback>() {
    /**
     * When the process holding a callback dies, its Int cookie is removed from service.b so the
     * entry does not outlive it.
     */
    override fun onCallbackDied(callback: InvalidationCallback, cookie: Any) {
        service.clientNames.remove(cookie as Int)
    }
}
