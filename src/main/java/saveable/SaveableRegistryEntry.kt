package saveable

import android.os.Bundle

/**
 * One saved-state provider of a registry: [savedState] holds the values it saves, written into the
 * Bundle the registry asks for (DispatchingAction 18 returns null when nothing was written).
 */
class SaveableRegistryEntry(@JvmField val savedState: SavedValues)

/**
 * The values of a [SaveableRegistryEntry], by key.
 */
class SavedValues {
    val values: MutableMap<String, Any?> = LinkedHashMap()

    fun writeTo(bundle: Bundle) {
        for ((key, value) in values) {
            when (value) {
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is android.os.Parcelable -> bundle.putParcelable(key, value)
                is java.io.Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("Value of type ${value.javaClass} cannot be saved under $key")
            }
        }
    }
}
