/*
 * Tracks per-user biometric login state. An encrypted marker in BIOMETRICS_DATA_PREFERENCES
 * decides whether login is active, and a plain flag in secondaryPrefs records deactivation.
 * Deactivation also removes all keystore keys and clears that preferences file for every user.
 */
package app.biometric2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class BiometricLoginStore(
    val primaryPrefs: SharedPreferences,
    val secondaryPrefs: SharedPreferences,
    val holder: BiometricDataCipher
) {
    fun deactivateForUser(username: String?) {
        secondaryPrefs.edit()
            .putBoolean(
                String.format("BIOMETRIC_LOGIN_ACTIVE_FOR_USER_%s_ACTIVATED", username),
                false
            )
            .apply()

        val key = String.format("BIOMETRIC_LOGIN_ACTIVE_FOR_USER_%s", username)
        val sharedPreferences = (holder.application as Application)
            .getSharedPreferences("BIOMETRICS_DATA_PREFERENCES", Context.MODE_PRIVATE)
        sharedPreferences.edit().remove(key).apply()
        (holder.keyManager as BiometricKeyManager).removeKeys2()
    }

    fun isBiometricLoginActive(username: String?): Boolean {
        val key = String.format("BIOMETRIC_LOGIN_ACTIVE_FOR_USER_%s", username)
        val sharedPreferences = (holder.application as Application)
            .getSharedPreferences("BIOMETRICS_DATA_PREFERENCES", Context.MODE_PRIVATE)

        var isBiometricLoginActive: String? = null

        val encryptedData = sharedPreferences.getString(key, null)

        if (encryptedData != null) {
            try {
                isBiometricLoginActive = holder.decryptData(encryptedData)
            } catch (e: Exception) {
                e.printStackTrace()
                // A marker that fails to decrypt is treated as stale, and the user is deactivated.
                deactivateForUser(username)
            }
        }

        // Active only when a marker exists and decrypts to a non-empty string. A null username is
        // formatted as "null" inside the key.
        return !(isBiometricLoginActive == null || isBiometricLoginActive.isEmpty())
    }
}
