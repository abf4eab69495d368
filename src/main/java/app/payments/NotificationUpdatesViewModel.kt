package app.payments

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.listeners3.GaldeNorUserPendingConsents
import app.livedata.SingleLiveEvent
import app.listeners3.GaldeNorUserPendingConsentsPutRequest
import app.ui2.BaseViewModel
import app.util5.AppUtils
import app.util5.ErrorMappers
import com.google.gson.Gson
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import repository.AuthRepositoryImpl
import repository.UserRepository

/**
 * The pending notification consents sheet: [consentsState] holds the consents as the user edits
 * them, [profileState] the profile request's progress (the footer binds it); the events tell the
 * screen that the profile or the consents were saved, or that a request failed.
 */
class NotificationUpdatesViewModel(
    application: Application,
    val repository: UserRepository,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    val consentsState = MutableLiveData<GaldeNorUserPendingConsents?>()
    @JvmField
    val profileState = MutableLiveData<ResourceWrapper<Any?>?>()
    val profileSaved = SingleLiveEvent<Any?>()
    val errorEvent = SingleLiveEvent<Any?>()
    val consentsSavedEvent = SingleLiveEvent<Any?>()

    init {
        loadConsents()
    }

    /** Loads the signed-in user's pending consents into [consentsState]; progress in [profileState]. */
    fun loadConsents() {
        val profile = AppUtils.loadUserProfile(getApplication()) ?: return
        val api = (repository as AuthRepositoryImpl).api
        profileState.value = ResourceWrapper.loading()
        disposables.add(
            api.getConsents(profile.upUuid).subscribe({ consents ->
                consentsState.postValue(consents)
                profileState.postValue(ResourceWrapper.success())
            }, { error -> onRequestFailed(error) })
        )
    }

    /**
     * Sends the consents as edited; the server's answer replaces [consentsState], then the profile
     * (whose notification update count changed) is fetched again and stored ([profileSaved]), and
     * [consentsSavedEvent] follows.
     */
    fun saveConsents() {
        val consents = consentsState.value ?: return
        val profile = AppUtils.loadUserProfile(getApplication()) ?: return
        val api = (repository as AuthRepositoryImpl).api
        profileState.value = ResourceWrapper.loading()
        val request = GaldeNorUserPendingConsentsPutRequest(consents.getItems().orEmpty())
        disposables.add(
            api.updateConsents(profile.upUuid, request)
                .doOnSuccess { saved -> consentsState.postValue(saved) }
                .flatMap { saved -> api.getProfile(profile.upUuid).map { userProfile -> saved to userProfile } }
                .subscribe({ (saved, userProfile) ->
                    getApplication<Application>().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                        .putString("GALDENOR_USER_PROFILE", Gson().toJson(userProfile)).apply()
                    profileState.postValue(ResourceWrapper.success(userProfile))
                    // The stored profile is announced before the screen closes on the saved event.
                    profileSaved.postValue(userProfile)
                    consentsSavedEvent.postValue(saved)
                }, { error -> onRequestFailed(error) })
        )
    }

    private fun onRequestFailed(error: Throwable) {
        profileState.postValue(ResourceWrapper.error(error))
        errorEvent.postValue(ErrorMappers.mapThrowableToError(error).getErrorMessage(getApplication()))
    }

    /**
     * Sets one channel of one consent item to [isChecked]; the other items and channels are kept.
     * Nothing changes while no consents are loaded.
     */
    fun updateConsentChannel(itemId: Long, channelId: Long, isChecked: Boolean) {
        val consents = consentsState.value ?: return
        val items = ArrayList(consents.getItems().orEmpty().map { item ->
            if (item.getId() != itemId) {
                item
            } else {
                item.copyWithChannels(ArrayList(item.getChannels().map { channel ->
                    if (channel.getId() == channelId) channel.copyWithActive(isChecked) else channel
                }))
            }
        })
        consentsState.value = consents.copyWithItems(items)
    }
}
