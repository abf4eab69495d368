/*
 * Loads consent settings through the ConsentAnalytics held as repository and publishes the outcome
 * as a ResourceWrapper in state, with a loading signal and error messages as separate events. The
 * first load starts during construction. A successful load is kept in cachedResult, which retry
 * sends back through updateConsent before loading again with isUpdate set to true. All
 * subscriptions are added to the shared CompositeDisposable.
 */
package galdenor.balance

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.analytics.ConsentAnalytics
import app.livedata.SingleLiveEvent
import app.secure.SessionDataStore
import app.switches.GaldeNorConsentCookiesResponse as ConsentCookies
import app.ui2.BaseViewModel
import app.util5.AppUtils
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class BalanceViewModel(
    private val context: Application,
    private val repository: ConsentAnalytics,
    private val analytics: SessionDataStore,
    private val disposables: CompositeDisposable
) : BaseViewModel(context) {

    val state = MutableLiveData<ResourceWrapper<ConsentCookies>>()
    /**
     * Receives isUpdate when a load ends, so it is false for the first load and true for reloads
     * started by retry.
     */
    val loading = SingleLiveEvent<Boolean>()
    val errors = SingleLiveEvent<String>()

    /**
     * Set on each successful load and cleared on each failed one; retry does nothing while it is
     * null.
     */
    var cachedResult: ConsentCookies? = null

    init {
        loadData(false)
    }

    fun loadData(isUpdate: Boolean) {
        AppUtils.getAccessToken(context, analytics)
        disposables.add(
            repository.loadConsent(isUpdate)
                // The API answers on OkHttp's thread; the live data are set on the main thread.
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe sits after observeOn, so it runs on the subscribing thread,
                    // and setValue there requires loadData to be called on the main thread.
                    state.setValue(ResourceWrapper.loading(null))
                }
                .subscribe(
                    {
                        val data = ConsentCookies(it)
                        cachedResult = data
                        state.setValue(ResourceWrapper.success(data))
                        // This comes after state is set, so state already shows success or error
                        // when this event arrives.
                        loading.setValue(isUpdate)
                    },
                    {
                        // After a failed load retry does nothing until a later load succeeds.
                        cachedResult = null
                        state.setValue(ResourceWrapper.error(it))
                        // The throwable is mapped to a message string for display.
                        errors.setValue(ErrorMappers.mapThrowableToError(it).getErrorMessage(context))
                        loading.setValue(isUpdate)
                    }
                )
        )
    }

    // Re-sends the last loaded result, then reloads it as an update
    fun retry() {
        cachedResult?.let {
            AppUtils.getAccessToken(context, analytics)
            disposables.add(
                repository.updateConsent(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        state.setValue(ResourceWrapper.loading(null))
                    }
                    .subscribe(
                        { data ->
                            state.setValue(ResourceWrapper.success(ConsentCookies(data)))
                            // After a successful update, state goes from success to loading and
                            // then to the reload's outcome.
                            loadData(true)
                        },
                        {
                            state.setValue(ResourceWrapper.error(it))
                            errors.setValue(ErrorMappers.mapThrowableToError(it).getErrorMessage(context))
                            // A reload also follows a failed update, and its result replaces the
                            // error in state and may clear cachedResult.
                            loadData(true)
                        }
                    )
            )
        }
    }
}
