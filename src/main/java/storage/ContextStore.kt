package storage

import android.content.Context

/**
 * A store bound to the application context. [deviceProtected] selects device-protected storage
 * (readable before the user unlocks the device) instead of the normal credential storage.
 */
class ContextStore(context: Context, val deviceProtected: Boolean) {
    val context: Context =
        if (deviceProtected) context.applicationContext.createDeviceProtectedStorageContext() else context.applicationContext
}
