/*
 * Creates, checks and deletes two RSA key pairs in the Android keystore. One pair is stored under
 * ENCRYPTION_KEY. The other is stored under SECRET_BIOMETRIC_SIGN_KEY, needs user authentication
 * and is invalidated when a new biometric is enrolled. initKeys loads the keystore and checks each
 * alias in turn, rebuilding keys when an alias is missing or its entry cannot be read as a private
 * key entry. Every removal deletes both aliases and clears the whole BIOMETRICS_DATA_PREFERENCES
 * file, so data stored there is lost whenever keys are rebuilt. Generation and removal run inside
 * the shared LOCK, and each step is logged to Crashlytics as a Bundle string.
 */
package app.biometric2

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import kotlin.stackTraceToString
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import logging.AppLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Needs the Application only to open the preferences file that removeKeysFrom clears.
 */
class BiometricKeyManager(
    val application: Application
) {

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        CertificateException::class
    )
    /**
     * Keystore and algorithm errors escape to the caller. Only a NullPointerException or
     * UnrecoverableKeyException while reading an entry is caught and treated as a broken key.
     * ensureValidKeys always generates both pairs, so a missing encryption key on the first check
     * also produces a new sign key pair before the second check runs.
     */
    fun initKeys() {
        logMethodCall("initKeys")

        val keyStore = KeyStore.getInstance(KEY_STORE_KEY)
        // The Android keystore takes no stream or password, but load(null) must still run before
        // any alias lookup, or the KeyStore calls throw KeyStoreException for an uninitialized
        // store.
        keyStore.load(null)
        // Do the keys exists
        var containsKey = keyStore.containsAlias(ENCRYPTION_KEY)

        if (!containsKey) {
            // No key, so generate keys
            ensureValidKeys()
        } else {
            // We have a key, but we should verify it's valid
            val entry = try {
                // A null protection parameter is how Android keystore entries are read, and a
                // readable RSA pair comes back as a KeyStore.PrivateKeyEntry.
                keyStore.getEntry(ENCRYPTION_KEY, null)
            } catch (e: NullPointerException) {
                // If entry is NullPointerException, then keys are broken and So we should generate new keys
                logStackTrace(e.stackTraceToString())
                // false is only a marker that makes the type check below fail, which is why entry
                // ends up typed as Any.
                false
            } catch (e: UnrecoverableKeyException) {
                // If entry is UnrecoverableKeyException, then keys are broken and So we should generate new keys
                logStackTrace(e.stackTraceToString())
                false
            }

            // Rejects both a failed read (false) and any entry under this alias that is not a key
            // pair.
            if (entry != null && entry is KeyStore.PrivateKeyEntry) {
                containsKey = true
            } else {
                containsKey = false
            }

            // The old aliases are deleted before generating, and this also clears the biometric
            // preferences file.
            if (!containsKey) {
                // Broken keys, so generate keys
                synchronized(LOCK) {

                    // Remove keys do a new generation
                    removeKeysFrom(keyStore)

                    // Init valid keys because they are broken
                    ensureValidKeys()
                }
            }
        }

        // Do the keys exists
        containsKey = keyStore.containsAlias(SECRET_BIOMETRIC_SIGN_KEY)

        // A missing sign key wipes the encryption key and the preferences too, because
        // removeKeysFrom deletes both aliases and ensureValidKeys creates both again.
        if (!containsKey) {
            // No key, so generate keys
            synchronized(LOCK) {

                // Remove keys do a new generation
                removeKeysFrom(keyStore)

                ensureValidKeys()
            }
        } else {
            // We have a key, but we should verify it's valid
            val entry = try {
                keyStore.getEntry(SECRET_BIOMETRIC_SIGN_KEY, null)
            } catch (e: NullPointerException) {
                // If entry is NullPointerException, then keys are broken and So we should generate new keys
                logStackTrace(e.stackTraceToString())
                false
            } catch (e: UnrecoverableKeyException) {
                // If entry is UnrecoverableKeyException, then keys are broken and So we should generate new keys
                logStackTrace(e.stackTraceToString())
                false
            }

            if (entry != null && entry is KeyStore.PrivateKeyEntry) {
                containsKey = true
            } else {
                containsKey = false
            }

            if (!containsKey) {
                // Broken keys, so generate keys
                synchronized(LOCK) {

                    // Remove keys do a new generation
                    removeKeysFrom(keyStore)

                    // Init valid keys because they are broken
                    ensureValidKeys()
                }
            }
        }
    }

    /**
     * Loads its own keystore instance under LOCK, so a full reset does not depend on initKeys
     * having run first.
     */
    fun removeKeys2() {
        logMethodCall("removeKeys()")

        synchronized(LOCK) {
            val keyStore = KeyStore.getInstance(KEY_STORE_KEY)
            keyStore.load(null)

            removeKeysFrom(keyStore)
        }
    }

    fun removeKeysFrom(keyStore: KeyStore) {
        logMethodCall("removeKeys(keystore)")

        keyStore.deleteEntry(ENCRYPTION_KEY)
        // Both aliases are always deleted together, matching generateKeys, which creates them as a
        // pair.
        keyStore.deleteEntry(SECRET_BIOMETRIC_SIGN_KEY)

        logMethodCall("removeSavedSharedPreferences")

        // Secret shared preferences
        val sharedPreferences =
            application.getSharedPreferences(BIOMETRICS_DATA_PREFERENCES, MODE_PRIVATE)

        // commit writes synchronously and returns whether the write succeeded; the result is only
        // logged, not acted on.
        val clear = sharedPreferences.edit().clear().commit()

        AppLogger.logger.log(
            TAG,
            String.format(
                "Cleared secret key shared preferences `%s`",
                clear
            )
        )
    }

    companion object {
        private const val TAG = "wl.a"

        private const val KEY_STORE_KEY = "AndroidKeyStore"

        private const val ENCRYPTION_KEY = "BIOMETRIC_KEY"

        private const val SECRET_BIOMETRIC_SIGN_KEY = "SECRET_BIOMETRIC_SIGN_KEY"

        private const val BIOMETRICS_DATA_PREFERENCES = "BIOMETRICS_DATA_PREFERENCES"

        /**
         * Shared monitor for generation and removal. synchronized is reentrant, so initKeys can
         * hold it and still call ensureValidKeys, which takes it again.
         */
        val LOCK = Any()

        @Throws(
            InvalidAlgorithmParameterException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class
        )
        fun ensureValidKeys() {
            logMethodCall("initValidKeys")

            synchronized(LOCK) {
                generateKeys()
            }
        }

        @Throws(
            InvalidAlgorithmParameterException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class
        )
        /**
         * Both pairs allow encrypt, decrypt and sign with PKCS#1 padding and SHA-1 or SHA-256
         * digests; only the second pair is bound to user authentication.
         */
        fun generateKeys() {
            logMethodCall("generateKeysForAPIMOrGreater")
            val builder1 = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE_KEY).apply {
                initialize(
                    KeyGenParameterSpec.Builder(
                        ENCRYPTION_KEY,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN
                    ).run {
                        // For RSA keys, ECB must be listed for ciphers requested as
                        // RSA/ECB/PKCS1Padding to be accepted with this key.
                        setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                        setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                        setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        setDigests(KeyProperties.DIGEST_SHA1, KeyProperties.DIGEST_SHA256)
                    }.build()
                )
            }
            builder1.generateKeyPair()

            val builder2 = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE_KEY).apply {
                initialize(
                    KeyGenParameterSpec.Builder(
                        SECRET_BIOMETRIC_SIGN_KEY,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN
                    ).run {
                        setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                        setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                        setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        setDigests(KeyProperties.DIGEST_SHA1, KeyProperties.DIGEST_SHA256)
                        // With no validity duration set, every use of this private key needs a
                        // fresh user authentication.
                        setUserAuthenticationRequired(true)

                        // Enrolling a new biometric permanently invalidates this key, so it has to
                        // be generated again before it can be used.
                        setInvalidatedByBiometricEnrollment(true)

                        this
                    }.build()
                )
            }
            builder2.generateKeyPair()
        }

        /**
         * Events reach FirebaseCrashlytics as Bundle text nested under "UpBiometricsCryptography".
         */
        fun logStackTrace(stackTrace: String?) {
            val extraBundle = Bundle()

            val eventContent = Bundle()

            eventContent.putString("stackTrace", stackTrace)

            extraBundle.putBundle("UpBiometricsCryptography", eventContent)

            FirebaseCrashlytics.getInstance().log(extraBundle.toString())
        }

        /**
         * Uses the same outer key as logStackTrace, so both event kinds share one layout in the
         * Crashlytics log.
         */
        fun logMethodCall(methodName: String) {
            val extraBundle = Bundle()

            val eventContent = Bundle()

            eventContent.putString("methodName", methodName)

            extraBundle.putBundle("UpBiometricsCryptography", eventContent)

            FirebaseCrashlytics.getInstance().log(extraBundle.toString())
        }
    }
}
