/*
 * Prepares the two ways the authorization dialog can proceed and runs the server call for the PIN
 * path. On creation it loads the user profile and reports a missing one to Crashlytics. When
 * biometric login is flagged active for this user, it builds a CryptoObject around a Signature
 * initialised with the keystore signing key and publishes it on cryptoObjectLiveData, which makes
 * the dialog open a prompt. uploadToken sends the PIN-encrypted token and signals the outcome
 * through resultLiveData, finishedLiveData, and then either authorizedLiveData or errorLiveData.
 */
package app.authorization

import android.content.Context
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.auth.ApiHolder
import app.biometric2.BiometricKeyManager
import app.biometric2.BiometricLoginStore
import app.livedata.SingleLiveEvent
import app.secure.SessionDataStore
import app.ui2.BaseViewModel
import repository.UserRepository
import app.util5.AppUtils
import androidx.biometric.BiometricPrompt
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import java.security.KeyStore
import java.security.Signature

class AuthorizationViewModel (val app: Application,
                              userRepository: UserRepository,
                              val authRepository: ApiHolder,
                              val biometricStore: BiometricLoginStore,
                              val cryptoHelper: SessionDataStore,
                              val disposables: CompositeDisposable) : BaseViewModel(app) {

    val resultLiveData = MutableLiveData<Any?>()
    val cryptoObjectLiveData = SingleLiveEvent<BiometricPrompt.CryptoObject>()
    val errorLiveData = SingleLiveEvent<Any?>()
    val promptLiveData = SingleLiveEvent<Any?>()
    val finishedLiveData = SingleLiveEvent<Boolean>()
    /** The authorization the server accepted (the PIN-encrypted token), for the dialog's caller. */
    val authorizedLiveData = SingleLiveEvent<String>()
    /**
     * Loaded once at construction; its upUuid feeds the PIN hash and names the biometric flag, so
     * a null profile affects both.
     */
    val userProfile = AppUtils.loadUserProfile(app)

    init {
        if (userProfile == null) {
            val prefs = app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            // Records whether the profile key exists in preferences, separating a profile that was
            // never saved from one that was saved but loaded as null.
            val saved = prefs.contains("GALDENOR_USER_PROFILE")
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("UserProfile is null / saved: $saved"))
        }

        var cryptoObject: BiometricPrompt.CryptoObject? = null
        // For upUuid "abc" the key is BIOMETRIC_LOGIN_ACTIVE_FOR_USER_abc_ACTIVATED; with no
        // profile, %s formats null as the text "null".
        val activeKey = String.format("BIOMETRIC_LOGIN_ACTIVE_FOR_USER_%s_ACTIVATED", userProfile?.upUuid)

        // Both the per-user flag in secondaryPrefs and the store's own check must pass; otherwise
        // no crypto object is made and the dialog stays PIN-only.
        if (biometricStore.secondaryPrefs.getBoolean(activeKey, false) &&
            biometricStore.isBiometricLoginActive(userProfile?.upUuid)) {
            val keyManager = biometricStore.holder.keyManager
            BiometricKeyManager.logMethodCall("getCryptoObject")
            try {
                keyManager.initKeys()
                val signature = Signature.getInstance("SHA256withRSA")
                BiometricKeyManager.logMethodCall("get_secretKeyAPIMorGreaterForSign")
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                // AndroidKeyStore must be loaded before any entry can be read.
                keyStore.load(null)
                val entry = keyStore.getEntry("SECRET_BIOMETRIC_SIGN_KEY", null)
                // A missing entry, or one that is not a private-key entry, makes this cast throw,
                // which lands in the catch below.
                signature.initSign((entry as KeyStore.PrivateKeyEntry).privateKey)
                cryptoObject = BiometricPrompt.CryptoObject(signature)
            } catch (e: Exception) {
                // On any failure cryptoObject stays null, so nothing is published and the stored
                // keys are removed.
                BiometricKeyManager.logStackTrace(e.stackTraceToString())
                // The signing key could not be used, so it is reset under the shared key lock
                synchronized(BiometricKeyManager.LOCK) {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    keyStore.load(null)
                    keyManager.removeKeysFrom(keyStore)
                }
            }

            cryptoObject?.let {
                // setValue runs on the thread constructing the view model; LiveData keeps the
                // value until the dialog starts observing.
                cryptoObjectLiveData.setValue(it)
            }
        }
    }

    fun uploadToken(token: String) {
        // The encrypted token is sent unchanged, and this same string is what authorizedLiveData
        // carries on success.
        val dispose = authRepository.uploadToken(token)
            .doOnSubscribe {
                resultLiveData.setValue(ResourceWrapper.loading(null))
            }
            .subscribe(
                {
                    // setValue requires the main thread, so these callbacks rely on uploadToken
                    // delivering there; on both branches finished is set before the outcome event.
                    resultLiveData.setValue(ResourceWrapper.success(null))
                    finishedLiveData.setValue(true)
                    authorizedLiveData.setValue(token)
                }, {
                    resultLiveData.setValue(ResourceWrapper.error<Any?>(it))
                    finishedLiveData.setValue(true)
                    errorLiveData.setValue(true)
                })
        // Added to the shared CompositeDisposable so this subscription is disposed together with
        // the others.
        disposables.add(dispose)
    }
}
