/*
 * Holds the onboarding screen's state. On creation it clears cached values kept by several
 * injected collaborators, so the flow starts from empty caches. The screen observes its live data
 * fields. fetchUserProfile chains a profile request through ProfileResultHandler and
 * ProfileSaveAction callbacks, which post loading, success, verified, unverified and error results
 * back into those fields. Every subscription is added to the injected CompositeDisposable.
 */
package app.galdenor.onboarding

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.analytics.ConsentAnalytics
import app.auth.ClientHolder
import app.callbacks.RemoteServices
import app.cards.cache.CardRepository
import app.loader.QueryCache
import app.rules.CountryConfigMapper
import app.ui2.BaseViewModel
import cache.CacheHolder
import app.livedata.SingleLiveEvent
import app.ui.callbacks.ViewFactory
import consumers.ConsumerAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import repository.AuthRepositoryImpl
import repository.UserRepository
import repository.UserUpService

class OnboardingViewModel(application: Application, cetConfigMapper: CountryConfigMapper,
                          val repository: ConsentAnalytics, val sessionManager: ClientHolder,
                          val service: UserRepository, localServices: RemoteServices,
                          previousList: CardRepository, localDataSource: CacheHolder,
                          previousPager: UserUpService, previousData: QueryCache,
                          val disposables: CompositeDisposable) : BaseViewModel(application) {

    /**
     * Kept because it is handed to ProfileSaveAction as the Context for SharedPreferences.
     */
    private val application: Application

    /**
     * Latest ResourceWrapper (loading, success or error) written by ProfileResultHandler;
     * OnboardingStateHandler kind 0 maps it to the loading overlay.
     */
    val resourceState = MutableLiveData<Any?>()
    /**
     * Set to true by handler kind 4 when the profile has a security code.
     */
    val flagState = SingleLiveEvent<Boolean>()
    /**
     * Receives the upUuid of a profile without a security code (handler kind 5).
     */
    val profileData = SingleLiveEvent<String>()
    /**
     * Receives the mapped error message from handler kinds 2 and 8.
     */
    val errorEvent = SingleLiveEvent<Any>()
    val pendingEvent = SingleLiveEvent<Any>()
    /**
     * Receives the consent flag from handler kind 9, never null.
     */
    val booleanState = SingleLiveEvent<Boolean>()

    init {
        this.application = application

        // Reset cached data
        localServices.homeCache = null
        localServices.detailsCache = null
        localServices.searchCache = null
        localServices.profileCache = null
        localServices.settingsCache = null
        previousList.lastEntry = null
        localDataSource.value = null
        previousPager.token = null

        // Both the single entry and the whole list are cleared.
        previousData.entry = null
        previousData.entries.clear()
    }

    fun fetchUserProfile(authToken: String) {
        // The cast throws ClassCastException if the injected UserRepository is another
        // implementation.
        val profileSource = (service as AuthRepositoryImpl).fetchUserProfile(authToken)
            // The answer comes on OkHttp's thread; the live data are set on the main thread.
            .observeOn(AndroidSchedulers.mainThread())
        // Kind 3 posts the loading state as soon as the request is subscribed, before any answer.
        val onSubscribe = ProfileResultHandler(this, 3)
        val subscribeConsumer = ConsumerAdapter(onSubscribe, 0)
        val single = profileSource.doOnSubscribe(subscribeConsumer)
        val onVerified = ProfileResultHandler(this, 4)
        val onUnverified = ProfileResultHandler(this, 5)
        val onError = ProfileResultHandler(this, 6)
        val context = this.application
        // Arguments follow the constructor order: kind 5 for unverified, then kind 4 for verified.
        // true makes a saved profile also record a successful authentication.
        val saveAction = ProfileSaveAction(context, onUnverified, onVerified, true, onError)
        val successConsumer = ConsumerAdapter(saveAction, 5)
        // Request errors go to kind 6, which sets only the error state and posts no errorEvent
        // message.
        val errorForwarder = ViewFactory(onError, 5)
        val disposable = single.subscribe(successConsumer, ConsumerAdapter(errorForwarder, 6))
        disposables.add(disposable)
    }
}
