package app.notifications

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.listeners3.UserProfile2
import app.ui2.BaseViewModel
import app.util5.AppUtils
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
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
}
