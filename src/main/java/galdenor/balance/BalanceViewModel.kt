package galdenor.balance

import android.app.Application
import androidx.lifecycle.j0_2
import app.analytics.ConsentAnalytics
import app.livedata.SingleLiveEvent
import app.secure.SessionDataStore
import app.switches.GaldeNorConsentCookiesResponse as ConsentCookies
import app.ui2.BaseViewModel
import app.util5.AppUtils
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper

/**
 * The first load starts from init, so observers receive the loading state right after
 * construction.
 */
class BalanceViewModel(
    private val context: Application,
    private val repository: ConsentAnalytics,
    private val analytics: SessionDataStore,
    private val disposables: p70.a_2
) : BaseViewModel(context) {

    val state = j0_2<ResourceWrapper<ConsentCookies>>()
    val loading = SingleLiveEvent<Boolean>()
    val errors = SingleLiveEvent<String>()

    private var cachedResult: ConsentCookies? = null

    init {
        loadData(false)
    }

    fun loadData(isUpdate: Boolean) {
        // Called before each repository request, in both loadData and retry.
        AppUtils.getAccessToken(context, analytics)
        disposables.b(
            repository.requestConsent(isUpdate)
                .doOnSubscribe {
                    // Emitted on subscribe, so observers see loading before either the result or
                    // the error.
                    state.k(ResourceWrapper.loading(null))
                }
                .subscribe(
                    {
                        val data = ConsentCookies(it)
                        // Kept so that retry can send this result back through applyConsent.
                        cachedResult = data
                        state.k(ResourceWrapper.success(data))
                        // Carries isUpdate rather than a fixed value: the first load emits false,
                        // and reloads triggered by retry emit true.
                        loading.k(isUpdate)
                    },
                    {
                        // Cleared on failure, so retry does nothing until a later load succeeds.
                        cachedResult = null
                        state.k(ResourceWrapper.error(it))
                        errors.k(ErrorMappers.mapThrowableToError(it).getErrorMessage(getContext()))
                        loading.k(isUpdate)
                    }
                )
        )
    }

    // Re-sends the last loaded result, then reloads it as an update
    fun retry() {
        // Does nothing when nothing has loaded yet or the last load failed.
        cachedResult?.let {
            AppUtils.getAccessToken(context, analytics)
            disposables.b(
                repository.applyConsent(it)
                    .doOnSubscribe {
                        state.k(ResourceWrapper.loading(null))
                    }
                    .subscribe(
                        { data ->
                            state.k(ResourceWrapper.success(ConsentCookies(data)))
                            // Reloads after a success as well as after a failure, so the success
                            // state is always followed by a fresh loading state.
                            loadData(true)
                        },
                        {
                            state.k(ResourceWrapper.error(it))
                            errors.k(ErrorMappers.mapThrowableToError(it).getErrorMessage(getContext()))
                            loadData(true)
                        }
                    )
            )
        }
    }
}
