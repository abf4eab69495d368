/*
 * Encrypts and decrypts short strings with the AndroidKeyStore entry "BIOMETRIC_KEY", using RSA
 * with PKCS1 padding. Both methods call keyManager.initKeys first and then read that entry.
 * encryptData uses the certificate's public key and returns Base64 text without line breaks.
 * decryptData reverses this: it decodes the Base64 and then uses the private key. So only text
 * made by encryptData, under the same key pair, decrypts back.
 */
package app.biometric2

import android.app.Application
import android.util.Base64
import java.io.IOException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Encrypts and decrypts the stored biometric login data with the key store's BIOMETRIC_KEY pair
 * that [keyManager] creates (the biometric part of app.dispatch.MixedHelper).
 */
class BiometricDataCipher(
    @JvmField val application: Application,
    @JvmField val keyManager: BiometricKeyManager,
) {
    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableEntryException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class,
    )
    /**
     * The key manager removes its keys only when an InvalidKeyException or IOException is caught
     * below; any other failure, such as a BadPaddingException, propagates and leaves the keys in
     * place.
     */
    fun decryptData(pin: String): String {
        BiometricKeyManager.logMethodCall("decryptData")
        keyManager.initKeys()
        // This decode runs outside the try, so malformed Base64 fails before the key store is
        // touched and never removes keys.
        val bytesDR: ByteArray = Base64.decode(pin, Base64.NO_WRAP)
        return try {
            val transformation = "RSA/ECB/PKCS1Padding"
            val cipher: Cipher = Cipher.getInstance(transformation)
            BiometricKeyManager.logMethodCall("get_secretKeyAPIMorGreaterForDeviceId")
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            val hEntry: KeyStore.Entry = keyStore.getEntry("BIOMETRIC_KEY", null)
            cipher.init(Cipher.DECRYPT_MODE, (hEntry as KeyStore.PrivateKeyEntry).privateKey)
            val bytesEn = cipher.doFinal(bytesDR)
            String(bytesEn, Charsets.UTF_8)
        } catch (e: InvalidKeyException) {
            BiometricKeyManager.logStackTrace(e.stackTraceToString())
            keyManager.removeKeys2()
            throw e
        } catch (e: IOException) {
            BiometricKeyManager.logStackTrace(e.stackTraceToString())
            keyManager.removeKeys2()
            throw e
        }
    }

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableEntryException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class,
    )
    /**
     * The result is a single line of Base64, so it can be stored as one preference string, as
     * BiometricLoginViewModel.activateForUser does.
     */
    fun encryptData(pin: String): String {
        BiometricKeyManager.logMethodCall("encryptData")
        keyManager.initKeys()
        val transformation = "RSA/ECB/PKCS1Padding"
        val cipher: Cipher = Cipher.getInstance(transformation, "AndroidOpenSSL")
        BiometricKeyManager.logMethodCall("get_secretKeyAPIMorGreaterForDeviceId")
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val hEntry: KeyStore.Entry = keyStore.getEntry("BIOMETRIC_KEY", null)
        // Encrypting needs only the public key from the entry's certificate, not the private key.
        val publicKey = (hEntry as KeyStore.PrivateKeyEntry).certificate.publicKey
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // UTF-8 is used here and in decryptData, so the decrypted text matches the original pin.
        val value = cipher.doFinal(pin.toByteArray(Charset.forName("UTF-8")))

        return Base64.encodeToString(value, Base64.NO_WRAP)
    }
}
