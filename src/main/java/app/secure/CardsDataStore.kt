/*
 * Stores strings by name in a private SharedPreferences file, encrypted with KeyStoreCipher on
 * save and decrypted on load; failures are printed and swallowed, leaving a skipped write or a
 * null result.
 */
package app.secure

import android.app.Application
import android.content.Context

class CardsDataStore(private val application: Application, private val cipher: KeyStoreCipher) {

    fun save(entryName: String, value: String) {
        val encryptedValue = try {
            cipher.encrypt(value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // If encryption failed nothing is written, so any earlier value under entryName remains.
        encryptedValue?.let { encryptedStringData ->
            val sharedPreferences = application.getSharedPreferences(CARDS_DATA_PREFERENCES, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString(entryName, encryptedStringData)
            editor.apply()
        }
    }

    fun load(entryName: String): String? {
        val sharedPreferences = application.getSharedPreferences(CARDS_DATA_PREFERENCES, Context.MODE_PRIVATE)
        val sessionStringData = sharedPreferences.getString(entryName, null)

        return sessionStringData?.let { encryptedStringData ->
            try {
                cipher.decrypt(encryptedStringData)
            } catch (e: Exception) {
                e.printStackTrace()
                // Returns from load itself, so an entry that cannot be decrypted reads as null
                // like a missing one.
                return null
            }
        }
    }

    companion object {
        private const val CARDS_DATA_PREFERENCES = "CARDS_DATA_PREFERENCES"
    }
}
