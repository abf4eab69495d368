package financials.invitation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.cards.cache.CardRepository
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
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
}
