package financials.invitation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.cards.cache.CardRepository
import app.galdenor.onboarding.ProfileSaveAction
import app.listeners3.UserProfile2
import app.ui2.BaseViewModel
import app.util5.AppUtils
import app.util5.AppUtils.applyIoMainObservable
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import galdenor.request.GaldeNorFinancialAddNewPririnoInvitationRequests
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import repository.AuthRepositoryImpl
import repository.UserRepository

/**
 * The accept-invitation sheet's view model, over the user and card repositories;
 * [statusLiveData] holds the request's progress (the sheet's binding shows it).
 */
class AcceptInvitationViewModel(
    application: Application,
    val userRepository: UserRepository,
    val cardRepository: CardRepository,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    @JvmField
    val statusLiveData = MutableLiveData<ResourceWrapper<Any?>>()

    /** Becomes true once the server accepted an invitation. */
    val invitationAdded = MutableLiveData<Boolean>()

    /** The text of the last failed request, for the sheet's error dialog. */
    val errorMessage = MutableLiveData<String>()

    /**
     * Sends the invitation (the user's identification number and the invitation number) to the
     * server; [statusLiveData] follows the request.
     */
    fun acceptInvitation(identifier: String, key: String) {
        disposables.add(
            cardRepository.api.enrollPririno(GaldeNorFinancialAddNewPririnoInvitationRequests(identifier, key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { statusLiveData.value = ResourceWrapper.loading(null) }
                // The profile now holds the benefits module: it is reloaded and stored (ProfileSaveAction,
                // as the add-card sheet does) before the sheet is told, so the tabs read the new one.
                .flatMap { (userRepository as AuthRepositoryImpl).fetchUserProfile(AppUtils.loadUserProfile(getAppContext())?.upUuid ?: "").applyIoMainObservable() }
                .subscribe(
                    { ProfileSaveAction(getAppContext(), ::invitationAccepted, ::invitationAccepted, false, ::invitationFailed)(it) },
                    { invitationFailed(it) }
                )
        )
    }

    private fun invitationAccepted(profile: UserProfile2?) {
        statusLiveData.value = ResourceWrapper.success()
        invitationAdded.value = true
    }

    private fun invitationFailed(error: Throwable?) {
        statusLiveData.value = ResourceWrapper.error(error)
        errorMessage.value = ErrorMappers.mapThrowableToError(error ?: IllegalStateException()).getErrorMessage(getAppContext())
    }
}
