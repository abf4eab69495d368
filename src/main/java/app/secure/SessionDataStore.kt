package app.secure

import android.app.Application
import android.content.Context

/**
 * Keeps encrypted strings in a private SharedPreferences file separate from CardsDataStore's but
 * under the same KeyStoreCipher key; save skips the write when encryption throws, and load yields
 * null when nothing is stored or decryption throws.
 */
class SessionDataStore(private val application: Application, private val cipher: KeyStoreCipher) {

    fun save(key: String?, entry: String) {
        val encryptedValue = try {
            cipher.encrypt(entry)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        encryptedValue?.let { encryptedStringData ->
            val sharedPreferences = application.getSharedPreferences(SESSION_DATA_PREFERENCES, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString(key, encryptedStringData)
            editor.apply()
        }

    }

    fun load(key: String?): String? {
        val sharedPreferences = application.getSharedPreferences(SESSION_DATA_PREFERENCES, Context.MODE_PRIVATE)
        val sessionStringData = sharedPreferences.getString(key, null)

        return sessionStringData?.let { encryptedStringData ->
            try {
                cipher.decrypt(encryptedStringData)
            } catch (e: Exception) {
                e.printStackTrace()
                // Exits load with null rather than just the let block.
                return null
            }
        }
    }

    companion object {
        private const val SESSION_DATA_PREFERENCES = "SESSION_DATA_PREFERENCES"
    }
}
