/*
 * Encrypts strings with an AES-GCM key held in the Android Keystore under one fixed alias,
 * returning Base64 of a random 12-byte IV followed by the ciphertext. Each public method first
 * calls ensureKey, which creates the key when missing and, when the entry is unusable, deletes it,
 * clears APP_PREFERENCES and makes a new one; data sealed before that no longer decrypts.
 */
package app.secure

import android.app.Application
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

class KeyStoreCipher(private val application: Application) {

    fun encrypt(stringDataToEncrypt: String): String {
        ensureKey()

        val initializationVector = ByteArray(12)
        // A fresh random IV on each call avoids reusing a GCM nonce under this key.
        SecureRandom().nextBytes(initializationVector)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val secretKey = keyStore.getKey(KEY_ID, null)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, initializationVector))
        // doFinal appends a 16-byte tag, so 5 input bytes give 21 here and 33 once the IV is
        // prepended.
        val encryptedBytes = cipher.doFinal(stringDataToEncrypt.toByteArray(Charset.forName("UTF-8")))

        // The 12-byte IV is stored in front of the ciphertext
        val encryptedData = ByteArray(encryptedBytes.size + 12)
        System.arraycopy(initializationVector, 0, encryptedData, 0, 12)
        System.arraycopy(encryptedBytes, 0, encryptedData, 12, encryptedBytes.size)

        return Base64.encodeToString(encryptedData, Base64.DEFAULT)
    }

    fun decrypt(encryptedData: String): String {
        ensureKey()

        val encodedEncryptedData = Base64.decode(encryptedData, Base64.DEFAULT)

        val initializationVector = ByteArray(12)
        // Fewer than 12 decoded bytes makes this copy throw.
        System.arraycopy(encodedEncryptedData, 0, initializationVector, 0, 12)

        val encryptedBytes = ByteArray(encodedEncryptedData.size - 12)
        System.arraycopy(encodedEncryptedData, 12, encryptedBytes, 0, encryptedBytes.size)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val secretKey = keyStore.getKey(KEY_ID, null)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, initializationVector))
        // Throws when the tag fails to verify, as with altered data or after the key was
        // regenerated.
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        return String(decryptedBytes)
    }

    // region Key Management

    private fun ensureKey() {
        // load(null) initialises the AndroidKeyStore instance, which must happen before any
        // lookup.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // Rechecked under LOCK so threads that both found the alias missing create one key.
        if (!keyStore.containsAlias(KEY_ID)) {
            synchronized(LOCK) {
                if (!keyStore.containsAlias(KEY_ID)) {
                    createKey()
                }
            }
        } else {
            // A non-secret entry or a failed lookup marks the key corrupted, forcing delete and
            // recreate.
            var corrupted = false
            try {
                val entry = keyStore.getEntry(KEY_ID, null)
                if (entry !is KeyStore.SecretKeyEntry) {
                    corrupted = true
                }
            } catch (exception: NullPointerException) {
                Log.e(TAG, "Failed to get key store entry", exception)
                corrupted = true;
            } catch (exception: UnrecoverableKeyException) {
                Log.e(TAG, "Failed to get key store entry", exception)
                corrupted = true;
            }
            if (corrupted) {
                synchronized(LOCK) {
                    clearSecretKeys(keyStore)
                    synchronized(LOCK) {
                        createKey()
                    }
                }
            }
        }
    }

    // Called by ensureKey() only
    private fun clearSecretKeys(keyStore: KeyStore) {
        // Deletes the alias, then clears APP_PREFERENCES with a blocking commit; the log shows
        // commit's boolean.
        keyStore.deleteEntry(KEY_ID)

        // Delete any existing shared preferences too
        Log.d(
            TAG,
            String.format(
                "Cleared secret key shared preferences `%s`",
                application.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().clear().commit()
            )
        )
    }

    // endregion

    companion object {
        private const val KEY_ID = "UPRO_CARD_KEY"
        private val TAG = "yl.a"
        /**
         * One lock in the companion, so it spans every instance.
         */
        private val LOCK = Any()
        /**
         * Generates an AES key under KEY_ID limited to GCM without padding, for encrypt and
         * decrypt.
         */
        private fun createKey() {
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
            )
            // Randomized encryption is not required, so the Keystore accepts the IV that encrypt
            // supplies itself.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    KEY_ID,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false)
                    .build()
            )
            keyGenerator.generateKey()
        }
    }
}
