/*
 * Manages the user's profile avatar and social channels. At construction it loads the stored
 * profile and a cached avatar from SharedPreferences. It then runs RxJava Singles against
 * AuthRepositoryImpl, routing subscribe, success and error to numbered ProfileEventHandler2
 * callbacks that drive the LiveData fields. All requests share the scheduler CompositeDisposable.
 * uploadAvatar, refreshProfile and loadAccount clear it first, which cancels any earlier request.
 * loadAvatar only adds to it. Every request method needs a non-null userProfile and casts
 * profileRepository to AuthRepositoryImpl, which throws for any other UserRepository.
 */
package app.profile.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import avatar.AvatarActions
import app.biometric2.BiometricLoginStore
import app.card.CardFlowMapper
import com.google.gson.Gson
import app.ui2.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.livedata.SingleLiveEvent
import consumers.ConsumerAdapter as ProfileResultMapper
import app.listeners3.ContentLink
import app.listeners3.GaldeNorAccountSocialChannel
import app.listeners3.UserProfile2
import consumers.ConsumerAdapter
import consumers.ConsumerAdapter as ResultMapper
import app.galdenor.onboarding.ProfileSaveAction
import repository.AuthRepositoryImpl
import app.user.TokenSource
import repository.UserRepository
import app.util5.AppUtils
import app.ui.callbacks.ViewFactory

class ProfileAvatarViewModel(
    val app: Application,
    val profileRepository: UserRepository,
    val sessionStore: TokenSource,
    biometricLoginStore: BiometricLoginStore,
    val scheduler: CompositeDisposable
) : BaseViewModel(app), AvatarActions {

    /**
     * Cleared by detachView. While it is null, uploadAvatar returns without doing anything.
     */
    var view: GaldeNorAccountSocialChannel? = null
    var userProfile: UserProfile2? = null
    /**
     * Filled only from the cached JSON in init. It stays null when nothing is cached.
     */
    var avatar: ContentLink? = null
    val loadingState = MutableLiveData<Any?>()
    val errorEvent = SingleLiveEvent<String>()
    val successEvent = SingleLiveEvent<String>()
    val userProfileLiveData = MutableLiveData<UserProfile2>()
    val avatarLiveData = MutableLiveData<Any?>()
    val avatarErrorLiveData = MutableLiveData<String>()
    val navigationEvent = SingleLiveEvent<String>()
    val dismissEvent = SingleLiveEvent<Any?>()
    val progressLiveData = MutableLiveData<Any?>()
    val avatarUrlLiveData = SingleLiveEvent<Any?>()
    val refreshEvent = MutableLiveData<Unit>()
    val toastEvent = SingleLiveEvent<Any?>()

    /**
     * If no profile is stored, a non-fatal exception is recorded saying only whether a profile
     * string is saved. Construction still goes on with a null profile, so every method
     * below returns without doing anything.
     */
    init {
        userProfile = AppUtils.loadUserProfile(app)
        if (userProfile == null) {
            val prefs = app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            val saved = prefs.contains("GALDENOR_USER_PROFILE")
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("UserProfile is null / saved: $saved"))
        }
        val prefs = app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        // A null or empty string leaves avatar null. Malformed JSON makes Gson throw, which aborts
        // construction.
        val json = prefs.getString("GALDENOR_USER_PROFILE_AVATAR_CONTENT", null)
        if (!TextUtils.isEmpty(json)) {
            avatar =
                Gson().fromJson(json, ContentLink::class.java)
        }
        val profile = userProfile
        if (profile != null) {
            // Observers get a profile value only when one was stored.
            userProfileLiveData.setValue(profile)
        }
    }

    override fun detachView() {
        view = null
    }

    override fun uploadAvatar(index: Int, uri: String?) {
        // The method returns early on a null uri, a detached view or a missing profile, in that
        // order. In those cases the view is not touched.
        if (uri == null) return
        val v = view ?: return
        val profile = userProfile ?: return
        // The channel is marked active and given the uri as its identity before the request is
        // made. If the request fails, these changes stay on the view object.
        v.setActive(true)
        v.setIdentity(uri)
        scheduler.clear()
        val upUuid = profile.upUuid
        val repository = profileRepository as AuthRepositoryImpl
        // The channel, now active with the new identity, is saved to the profile.
        val source = Single.defer { repository.api.updateChannel(upUuid, v.getId(), v) }
        // Single.defer calls the api again on each subscription, not when the chain is built.
        // Handler 0 runs on subscribe and handler 21 on failure.
        val single = source.doOnSubscribe(ResultMapper(ProfileEventHandler2(this, 0), 4))
        // On success the channels are loaded again (the first commit's LambdaDispatcher 29, declared
        // nowhere, as ProfileEventHandler2 21 does after a failure).
        val onSuccess = ResultMapper({ _: Any? ->
            loadingState.setValue(ResourceWrapper.success<Any>(null))
            // refreshProfile clears the scheduler again, which disposes this finished upload
            // subscription along with any others.
            refreshProfile()
        }, 13)
        scheduler.add(single.subscribe(onSuccess, ResultMapper(ProfileEventHandler2(this, 21), 24)))
    }

    fun refreshProfile() {
        val profile = userProfile ?: return
        scheduler.clear()
        val upUuid = profile.upUuid
        val repository = profileRepository as AuthRepositoryImpl
        // The profile's social channels (the list ProfileEventHandler2 14 hands to avatarLiveData).
        val source = Single.defer { repository.api.getProfileChannels(upUuid) }
        // Handlers 13, 14 and 15 cover subscribe, success and error.
        val single = source.doOnSubscribe(ResultMapper(ProfileEventHandler2(this, 13), 10))
        val onSuccess = ResultMapper(ProfileEventHandler2(this, 14), 11)
        scheduler.add(single.subscribe(onSuccess, ResultMapper(ProfileEventHandler2(this, 15), 12)))
    }

    /**
     * This method does not clear the scheduler, so it can run alongside another request. Any later
     * method that clears the scheduler cancels it.
     */
    fun loadAvatar() {
        val profile = userProfile ?: return
        val upUuid = profile.upUuid
        val repository = profileRepository as AuthRepositoryImpl
        // The profile changes waiting for confirmation (the list the pending-confirmations card
        // shows from avatarUrlLiveData).
        val source = Single.defer { repository.api.getProfileConfirms(upUuid) }
        // Handlers 1, 2 and 3 cover subscribe, success and error.
        val single = source.doOnSubscribe(ProfileResultMapper(ProfileEventHandler2(this, 1), 29))
        val onSuccess = ResultMapper(ProfileEventHandler2(this, 2), 0)
        val disposable = single.subscribe(onSuccess, ResultMapper(ProfileEventHandler2(this, 3), 1))
        scheduler.add(disposable)
    }

    fun loadAccount() {
        val profile = userProfile ?: return
        scheduler.clear()
        val upUuid = profile.upUuid
        // Unlike the other methods, this one takes the Single from fetchUserProfile and not
        // straight from repository.api.
        val source = (profileRepository as AuthRepositoryImpl).fetchUserProfile(upUuid)
        val single = source.doOnSubscribe(ResultMapper(ProfileEventHandler2(this, 26), 25))
        val application: Application = getApplication()
        val onLoaded = ProfileEventHandler2(this, 27)
        val mapper = CardFlowMapper(17)
        val onFinished = ProfileEventHandler2(this, 28)
        // The loaded profile passes through ProfileSaveAction, with CardFlowMapper(17) as its
        // mapping step, handler 27 on load and handler 28 as its finishing callback.
        val saveAction = ProfileSaveAction(application, { mapper(it); Unit }, onLoaded, false, onFinished)
        val onSuccess = ConsumerAdapter(saveAction, 5)
        // Handler 28 is also wrapped for the error path, so both success and failure can reach it.
        val errorView = ViewFactory(onFinished, 5)
        scheduler.add(single.subscribe(onSuccess, ConsumerAdapter(errorView, 6)))
    }
}
