package app.pago.storage

import android.content.Context
import android.content.SharedPreferences
import crypto.KeyProvider

/**
 * The SDK's key-value store: one private preferences file of the app, [fileName].
 * A missing string reads as "" and a missing long as 0.
 */
class SdkPreferences(
    context: Context,
    fileName: String,
    val keyProvider: KeyProvider = KeyProvider(),
) {
    val sharedPreferences: SharedPreferences? =
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    fun getStringPreference(key: String): String =
        sharedPreferences?.getString(key, "") ?: ""

    fun putStringPreference(key: String, value: String) {
        sharedPreferences?.edit()?.putString(key, value)?.apply()
    }

    fun putLongPreference(key: String, value: Long) {
        sharedPreferences?.edit()?.putLong(key, value)?.apply()
    }
}
