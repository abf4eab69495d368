package app.biometric

import android.app.Application
import android.content.Context
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import app.biometric2.BiometricLoginStore
import app.listeners3.ContentLink
import app.listeners3.UserProfile2
import app.ui2.BaseViewModel
import app.upplay.ServiceHolder
import app.dispatch3.DispatchConsumer
import app.util5.AppUtils
import app.util5.AppUtils.applyIoMainObservable
import com.jalvedex.ro.solde.common.models.EnableBiometricsRequest
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import repository.AuthRepositoryImpl
import repository.UserRepository
import java.security.KeyStore

/**
 * The account screens' view model: the signed-in user's profile and the biometric login switch.
 * The switch is kept per user in the biometric preferences the way [BiometricLoginStore] reads
 * them, and registered with (or removed from) the server through the account service's api.
 */
class BiometricLoginViewModel(
    application: Application,
    @JvmField val repository: UserRepository,
    @JvmField val service: ServiceHolder,
    @JvmField val biometricStore: BiometricLoginStore,
    @JvmField val disposables: CompositeDisposable,
) : BaseViewModel(application) {

    @JvmField
    val context: Context = application

    /** The state of the last request (profile load, biometric registration). */
    @JvmField
    val resultLiveData = MutableLiveData<ResourceWrapper<Any?>>()

    /** The biometric login switch as the screens show it. */
    @JvmField
    val biometricState = MutableLiveData<Boolean>()

    /** Whether the last biometric registration with the server went through. */
    @JvmField
    val biometricRegistration = MutableLiveData<Boolean>()

    @JvmField
    val errorMessage = MutableLiveData<String>()

    @JvmField
    val operationSucceeded = MutableLiveData<Boolean>()

    @JvmField
    val userProfile = MutableLiveData<UserProfile2>()

    @JvmField
    val upPlayEnabled = MutableLiveData<Boolean>()

    /** The saved avatar (its content is the picture's address); the account screen restores it. */
    var avatar: ContentLink? = null

    /**
     * The text the account screen shares (its observer, DashboardCallback 3, opens the share
     * chooser): the support-us screen's [logoutEvent], which the tab's share row sets too.
     */
    val avatarImage: MutableLiveData<String?>
        get() = logoutEvent

    /** The avatar picture (Base64), for the account screen's profile image (DashboardCallback 2). */
    val statusUpdates = MutableLiveData<String?>()

    /**
     * The text the support-us screen's share row shares (the app's store page); the screen opens the
     * share chooser with it (DispatchLambda 7).
     */
    val logoutEvent = MutableLiveData<String?>()

    /**
     * The share rows of the support-us screen (StoreClickListener's last kind) and of the account
     * tab (SupportClickListener 2): publishes the app's store page on [logoutEvent], the page the
     * rate row opens in a browser.
     */
    fun refreshUserAvatar() {
        logoutEvent.value = "https://play.google.com/store/apps/details?id=" + context.packageName
    }

    @JvmField
    var upPlayActive: Boolean? = null

    /** The profile the biometric flag belongs to; the saved one until loadProfile answers. */
    @JvmField
    var currentProfile: UserProfile2 = AppUtils.loadUserProfile(application) ?: UserProfile2()

    @JvmField
    var biometricEnabled: Boolean = isBiometricEnabled(currentProfile.upUuid)

    init {
        biometricState.value = biometricEnabled
    }

    fun isBiometricEnabled(userId: String?): Boolean = biometricStore.isBiometricLoginActive(userId)

    /** Reloads the signed-in user's profile and the biometric flag that goes with it (AccountActionHandler 10-12). */
    fun loadProfile() {
        val upUuid = currentProfile.upUuid
        disposables.add(
            (repository as AuthRepositoryImpl).fetchUserProfile(upUuid)
                .applyIoMainObservable()
                .doOnSubscribe(DispatchConsumer(AccountActionHandler(this, 10), 15))
                .subscribe(DispatchConsumer(AccountActionHandler(this, 11), 16), DispatchConsumer(AccountActionHandler(this, 12), 17))
        )
    }

    /**
     * The switch: on registers this device's biometric login for the current user and marks it
     * active (AccountActionHandler 7-9); off clears the user's entry and removes the registration
     * from the server (2, 3).
     */
    fun setFingerprintEnabled(enabled: Boolean) {
        if (enabled == biometricEnabled) return
        val userId = currentProfile.upUuid
        biometricEnabled = enabled
        biometricState.value = enabled
        if (enabled) {
            activateForUser(userId)
            disposables.add(
                service.api.enableBiometrics(EnableBiometricsRequest(devicePublicKey()))
                    .applyIoMainObservable()
                    .doOnSubscribe(DispatchConsumer(AccountActionHandler(this, 7), 19))
                    .subscribe(DispatchConsumer(AccountActionHandler(this, 8), 20), DispatchConsumer(AccountActionHandler(this, 9), 21))
            )
        } else {
            biometricStore.deactivateForUser(userId)
            disposables.add(
                service.api.deleteBiometrics(userId)
                    .applyIoMainObservable()
                    .subscribe(DispatchConsumer(AccountActionHandler(this, 2), 22), DispatchConsumer(AccountActionHandler(this, 3), 23))
            )
        }
    }

    /** Stores the user's entry as BiometricLoginStore reads it: encrypted, in BIOMETRICS_DATA_PREFERENCES. */
    private fun activateForUser(userId: String?) {
        val encrypted = biometricStore.holder.encryptData(userId.toString())
        context.getSharedPreferences("BIOMETRICS_DATA_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putString(String.format("BIOMETRIC_LOGIN_ACTIVE_FOR_USER_%s", userId), encrypted)
            .apply()
        biometricStore.secondaryPrefs.edit()
            .putBoolean(String.format("BIOMETRIC_LOGIN_ACTIVE_FOR_USER_%s_ACTIVATED", userId), true)
            .apply()
    }

    /**
     * The public half of the key store's SECRET_BIOMETRIC_SIGN_KEY pair (made by the store's key
     * manager), Base64: the key whose signatures a biometric sign-in sends (AuthBiometricCallback).
     */
    private fun devicePublicKey(): String {
        biometricStore.holder.keyManager.initKeys()
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val entry = keyStore.getEntry("SECRET_BIOMETRIC_SIGN_KEY", null) as KeyStore.PrivateKeyEntry
        return Base64.encodeToString(entry.certificate.publicKey.encoded, Base64.NO_WRAP)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
