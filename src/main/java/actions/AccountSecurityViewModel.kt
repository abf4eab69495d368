package actions

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.listeners3.UserProfile2 as UserProfile
import app.ui2.BaseViewModel
import app.util5.AppUtils
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import consumers.ConsumerAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.livedata.SingleLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import repository.UserRepository

class AccountSecurityViewModel(application: Application, val repository: UserRepository, val disposableStorage: CompositeDisposable) : BaseViewModel(application) {

    @JvmField val state = MutableLiveData<ResourceWrapper<Boolean>>()
    val errorEvent = SingleLiveEvent<String?>()
    val successEvent = SingleLiveEvent<Boolean?>()

    val userProfile: UserProfile? = AppUtils.loadUserProfile(application)

    /**
     * A missing profile is only reported, not thrown. The view model is still created with a null
     * userProfile. The report states only whether a profile string is stored.
     */
    init {
        userProfile ?: application.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).run {
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("UserProfile is null / saved: ${contains("GALDENOR_USER_PROFILE")}"))
        }
    }

    /**
     * Stores [code] as the user's new app code (the same request as the onboarding PIN: its hash
     * salted with the profile uuid), after the user authorized the change. [StateCallback] follows
     * the request: its progress in [state]; a saved code posts [successEvent], a failure its text to
     * [errorEvent].
     */
    fun editCode(code: String) {
        val upUuid = userProfile?.upUuid ?: ""
        val api = (repository as repository.AuthRepositoryImpl).api
        disposableStorage.add(
            io.reactivex.rxjava3.core.Single.defer {
                api.updateProfileDetails(upUuid, auth.requests.SetOnboardingAppPinCodeRequest(app.util5.deriveHash(code, upUuid)))
            }
                .doOnSubscribe(ConsumerAdapter(StateCallback(this, 0), 0))
                .subscribe(ConsumerAdapter(StateCallback(this, 1), 1), ConsumerAdapter(StateCallback(this, 2), 2))
        )
    }
}
