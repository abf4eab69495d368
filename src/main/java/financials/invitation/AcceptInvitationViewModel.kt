package financials.invitation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.cards.cache.CardRepository
import app.ui2.BaseViewModel
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import galdenor.request.GaldeNorFinancialAddNewPririnoInvitationRequests
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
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
                .subscribe(
                    {
                        statusLiveData.value = ResourceWrapper.success()
                        invitationAdded.value = true
                    },
                    { error ->
                        statusLiveData.value = ResourceWrapper.error(error)
                        errorMessage.value = ErrorMappers.mapThrowableToError(error).getErrorMessage(getAppContext())
                    }
                )
        )
    }
}
