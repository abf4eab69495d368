package app.notifications

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.listeners3.GaldeNorAccountNotificationsSettings
import app.listeners3.UserProfile2
import app.ui2.BaseViewModel
import app.util5.AppUtils
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import consumers.ConsumerAdapter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import repository.AuthRepositoryImpl
import repository.UserRepository

/**
 * The account notification settings: [notificationsState] holds the settings request's progress
 * (the screens' bindings show it), [settingsState] the channel settings being edited in the
 * channels sheet, which sends them for [userProfile] through [repository] when it closes.
 */
class AccountNotificationsViewModel(
    application: Application,
    val repository: UserRepository,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    @JvmField
    val notificationsState = MutableLiveData<ResourceWrapper<Any?>>()
    val settingsState = MutableLiveData<Any?>()

    /** The signed-in user's stored profile, read once. */
    val userProfile: UserProfile2? = AppUtils.loadUserProfile(application)

    /** Loads the signed-in user's notification settings; the list arrives in [notificationsState]. */
    fun loadNotificationSettings() {
        val profile = userProfile ?: return
        val api = (repository as AuthRepositoryImpl).api
        request(Single.defer { api.getProfileNotifications(profile.upUuid) })
    }

    /**
     * Sends one notification setting whose channels were changed in place; the user's settings
     * as the server then holds them arrive in [notificationsState].
     */
    fun updateNotificationSetting(setting: GaldeNorAccountNotificationsSettings) {
        val profile = userProfile ?: return
        val api = (repository as AuthRepositoryImpl).api
        request(Single.defer { api.updateNotification(profile.upUuid, setting.getId(), setting) })
    }

    private fun request(source: Single<List<GaldeNorAccountNotificationsSettings>>) {
        disposables.add(
            source.doOnSubscribe(ConsumerAdapter(NotificationsStateCallback(this, 0), 6))
                .subscribe(
                    ConsumerAdapter(NotificationsStateCallback(this, 5), 7),
                    ConsumerAdapter(NotificationsStateCallback(this, 6), 8)
                )
        )
    }
}
