package app.subscriptions

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.ui2.BaseViewModel
import app.util5.AppUtils.applyIoMainObservable
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import subscription.model.SubscriptionsResponse
import subscriptiondata.SubscriptionRepository

/**
 * The subscriptions list: [load] asks the repository for the user's subscriptions matching a
 * search text and puts the request's progress and the answer in [state] (the list bindings read
 * it, some under the name [subscriptionsLiveData]); the search field writes its text to [search].
 */
class SubscriptionsViewModel(
    application: Application,
    val repository: SubscriptionRepository,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    @JvmField
    val state = MutableLiveData<ResourceWrapper<SubscriptionsResponse>>()

    @JvmField
    val subscriptionsLiveData = state

    /** The text typed in the search field. */
    val search = MutableLiveData<String?>()

    /** The search text the list was last loaded with; the details sheet reloads with it. */
    val subscriptionId = MutableLiveData<String?>()

    val errorEvent = SingleLiveEvent<String>()

    fun load(query: String?, withCompany: Boolean) {
        subscriptionId.value = query
        disposables.clear()
        disposables.add(
            repository.getSubscriptions(query, withCompany)
                .applyIoMainObservable()
                .doOnSubscribe { state.value = ResourceWrapper.loading(null) }
                .subscribe(
                    { response -> state.value = ResourceWrapper.success(response) },
                    { error ->
                        state.value = ResourceWrapper.error(error)
                        errorEvent.value = ErrorMappers.mapThrowableToError(error).getErrorMessage(getApplication())
                    }
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
