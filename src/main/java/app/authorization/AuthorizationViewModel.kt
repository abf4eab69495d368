package app.authorization

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.auth.ApiHolder
import app.biometric2.BiometricKeyManager
import app.biometric2.BiometricLoginStore
import app.livedata.SingleLiveEvent
import app.secure.SessionDataStore
import app.ui2.BaseViewModel
import app.user.UserRepository
import app.util5.AppUtils
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import java.security.KeyStore
import java.security.Signature

class AuthorizationViewModel (val app: Application,
                              userRepository: UserRepository,
                              val authRepository: ApiHolder,
                              val biometricStore: BiometricLoginStore,
                              val cryptoHelper: SessionDataStore,
                              val disposables: p70.a_2) : BaseViewModel(app) {

    val resultLiveData = MutableLiveData<Any?>()
    val cryptoObjectLiveData = SingleLiveEvent<t.r_2>()
    val errorLiveData = SingleLiveEvent<Any?>()
    val promptLiveData = SingleLiveEvent<Any?>()
    val finishedLiveData = SingleLiveEvent<Boolean>()
    val userProfile = AppUtils.loadUserProfile(app)

    init {
        if (userProfile == null) {
            val prefs = app.getSharedPreferences("APP_PREFERENCES", 0)
            val savedUserProfile = prefs.getString("GALDENOR_USER_PROFILE", "empty")
            n20.b.a().c(RuntimeException("UserProfile is null / saved: $savedUserProfile"))
        }

        var cryptoObject: t.r_2? = null
        val activeKey = String.format("BIOMETRIC_LOGIN_ACTIVE_FOR_USER_%s_ACTIVATED", userProfile?.upUuid)

        if (biometricStore.preferences.getBoolean(activeKey, false) &&
            biometricStore.hasKeyForUser(userProfile?.upUuid)) {
            val keyManager = biometricStore.keyManager
            BiometricKeyManager.logDebug("getCryptoObject")
            try {
                keyManager.prepareKey()
                val signature = Signature.getInstance("SHA256withRSA")
                BiometricKeyManager.logDebug("get_secretKeyAPIMorGreaterForSign")
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                val entry = keyStore.getEntry("SECRET_BIOMETRIC_SIGN_KEY", null)
                signature.initSign((entry as KeyStore.PrivateKeyEntry).privateKey)
                cryptoObject = t.r_2(signature)
            } catch (e: Exception) {
                BiometricKeyManager.logError(e.stackTraceToString())
                // The signing key could not be used, so it is reset under the shared key lock
                synchronized(BiometricKeyManager.lock) {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    keyStore.load(null)
                    keyManager.resetKey(keyStore)
                }
            }

            cryptoObject?.let {
                cryptoObjectLiveData.k(it)
            }
        }
    }

    fun uploadToken(token: String) {
        val dispose = authRepository.uploadToken(token)
            .doOnSubscribe {
                resultLiveData.k(ResourceWrapper.loading(null))
            }
            .subscribe(
                {
                    resultLiveData.k(ResourceWrapper.success(null))
                    finishedLiveData.k(true)
                }, {
                    resultLiveData.k(ResourceWrapper.error(it))
                    finishedLiveData.k(true)
                })
        disposables.b(dispose)
    }
}
