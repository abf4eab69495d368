package app.profile.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.j0_2
import androidx.lifecycle.k0_2
import avatar.AvatarActions
import app.biometric2.BiometricLoginStore
import app.card.CardFlowMapper
import com.google.gson.Gson
import app.ui2.BaseViewModel
import crash.CrashReporter
import app.barcode.LambdaDispatcher
import disposables.CompositeDisposable
import livedata.SingleLiveEvent
import mapping.ProfileResultMapper
import app.listeners3.ContentLink
import app.listeners3.GaldeNorAccountSocialChannel
import app.listeners3.UserProfile2
import onboarding.ConsumerAdapter
import app.galdenor.onboarding.ProfileSaveAction
import operators.ObservableZip
import repository.AuthRepositoryImpl
import repository.TokenRequest
import repository.TokenSource
import repository.UserRepository
import sources.CallableSource
import upload.AvatarUploadRequest
import app.util5.AppUtils
import app.ui.callbacks.ViewFactory

/**
 * Holds the profile and avatar state for the avatar screen. The profile is read once at
 * construction and never reloaded here. Requests run through scheduler, and most methods clear it
 * first, so only the newest request stays subscribed.
 */
class ProfileAvatarViewModel(
    val app: Application,
    val profileRepository: UserRepository,
    val sessionStore: TokenSource,
    biometricLoginStore: BiometricLoginStore,
    val scheduler: CompositeDisposable
) : BaseViewModel(app), AvatarActions {

    var view: GaldeNorAccountSocialChannel? = null
    var userProfile: UserProfile2? = null
    var avatar: ContentLink? = null
    val loadingState = j0_2<Boolean>()
    val errorEvent = SingleLiveEvent<String>()
    val successEvent = SingleLiveEvent<String>()
    val userProfileLiveData = k0_2<UserProfile2>()
    val avatarLiveData = k0_2<ContentLink>()
    val avatarErrorLiveData = k0_2<String>()
    val navigationEvent = SingleLiveEvent<String>()
    val dismissEvent = SingleLiveEvent<Unit>()
    val progressLiveData = j0_2<Boolean>()
    val avatarUrlLiveData = SingleLiveEvent<String>()
    val refreshEvent = k0_2<Unit>()
    val toastEvent = SingleLiveEvent<String>()

    /**
     * If no profile is stored, a non-fatal exception is recorded with the raw saved value ("empty"
     * when the key is absent). Construction still goes on with a null profile, so every method
     * below returns without doing anything.
     */
    init {
        userProfile = AppUtils.loadUserProfile(app)
        if (userProfile == null) {
            val prefs = app.getSharedPreferences("APP_PREFERENCES", 0)
            val saved = prefs.getString("GALDENOR_USER_PROFILE", "empty")
            CrashReporter.getInstance().recordException(RuntimeException("UserProfile is null / saved: $saved"))
        }
        val prefs = app.getSharedPreferences("APP_PREFERENCES", 0)
        val json = prefs.getString("GALDENOR_USER_PROFILE_AVATAR_CONTENT", null)
        // isEmpty covers both a missing key (null) and a blank string, so Gson only ever parses
        // real content.
        if (!TextUtils.isEmpty(json)) {
            avatar =
                Gson().fromJson(json, ContentLink::class.java)
        }
        val profile = userProfile
        if (profile != null) {
            // Observers get no initial value when the profile is missing.
            userProfileLiveData.k(profile)
        }
    }

    /**
     * Once the view is detached, uploadAvatar returns early until a new view is set.
     */
    override fun detachView() {
        view = null
    }

    /**
     * Returns silently when uri is null, no view is attached, or there is no profile. The view is
     * marked active and shown the uri before the upload starts.
     */
    override fun uploadAvatar(index: Int, uri: String?) {
        if (uri == null) return
        val v = view ?: return
        val profile = userProfile ?: return
        v.setActive(true)
        v.setIdentity(uri)
        // This disposes any request still running from this view model, including a pending
        // refresh or account load.
        scheduler.clear()
        val upUuid = profile.getUpUuid()
        // This cast requires the repository to be an AuthRepositoryImpl. Any other implementation
        // throws ClassCastException here.
        val request = AvatarUploadRequest(
            profileRepository as AuthRepositoryImpl,
            upUuid,
            v,
            10
        )
        val source = CallableSource(request, 1)
        val single = ObservableZip(source, ResultMapper(ProfileEventHandler2(this, 0), 4), 1)
        val onSuccess = ResultMapper(LambdaDispatcher(this, 29, v), 13)
        scheduler.add(single.subscribe(onSuccess, ResultMapper(ProfileEventHandler2(this, 21), 24)))
    }

    fun refreshProfile() {
        val profile = userProfile ?: return
        scheduler.clear()
        val upUuid = profile.getUpUuid()
        val request = TokenRequest(
            profileRepository as AuthRepositoryImpl,
            upUuid,
            7
        )
        val source = CallableSource(request, 1)
        val single = ObservableZip(source, ResultMapper(ProfileEventHandler2(this, 13), 10), 1)
        val onSuccess = ResultMapper(ProfileEventHandler2(this, 14), 11)
        scheduler.add(single.subscribe(onSuccess, ResultMapper(ProfileEventHandler2(this, 15), 12)))
    }

    /**
     * Unlike the other methods, this one does not clear scheduler, so it can run alongside a
     * request already in progress.
     */
    fun loadAvatar() {
        val profile = userProfile ?: return
        val upUuid = profile.getUpUuid()
        val request = TokenRequest(
            profileRepository as AuthRepositoryImpl,
            upUuid,
            4
        )
        val source = CallableSource(request, 1)
        val single = ObservableZip(source, ProfileResultMapper(ProfileEventHandler2(this, 1), 29), 1)
        val onSuccess = ResultMapper(ProfileEventHandler2(this, 2), 0)
        val disposable = single.subscribe(onSuccess, ResultMapper(ProfileEventHandler2(this, 3), 1))
        scheduler.add(disposable)
    }

    fun loadAccount() {
        val profile = userProfile ?: return
        scheduler.clear()
        val upUuid = profile.getUpUuid()
        val source = (profileRepository as AuthRepositoryImpl).fetchUserProfile(upUuid)
        val single = ObservableZip(source, ResultMapper(ProfileEventHandler2(this, 26), 25), 1)
        val application: Application = getApplication()
        val onLoaded = ProfileEventHandler2(this, 27)
        val mapper = CardFlowMapper(17)
        val onFinished = ProfileEventHandler2(this, 28)
        // The same handler (28) is given to the save action and to the error path, so both end the
        // same way.
        val saveAction = ProfileSaveAction(application, mapper, onLoaded, false, onFinished)
        val onSuccess = ConsumerAdapter(saveAction, 5)
        val errorView = ViewFactory(onFinished, 5)
        scheduler.add(single.subscribe(onSuccess, ConsumerAdapter(errorView, 6)))
    }
}
