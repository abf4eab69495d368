package dashboard

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.analytics.ConsentAnalytics
import app.auth.ServiceHolder
import app.switches.GaldeNorConsentCookiesResponse
import app.rules.CountryConfigMapper
import app.secure.SessionDataStore
import app.ui2.BaseViewModel
import app.util5.AppUtils.applyIoMainObservable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.disposables.CompositeDisposable
import repository.UserRepository

/**
 * The dashboard's shared state: the user's consent choices, loaded again when a screen asks for a
 * refresh (after the consent banner is confirmed, say) and applied to the analytics at once.
 */
class DashboardViewModel(
    application: Application,
    val configMapper: CountryConfigMapper,
    private val consentAnalytics: ConsentAnalytics,
    val clientRepository: ServiceHolder,
    val userRepository: UserRepository,
    val tokenStore: SessionDataStore,
    private val disposables: CompositeDisposable,
) : BaseViewModel(application) {

    /** The consent choices last loaded. */
    val consentCookies = MutableLiveData<GaldeNorConsentCookiesResponse>()

    /** Loads the consent choices; [force] skips what is kept from an earlier load. */
    fun refresh(force: Boolean) {
        disposables.add(
            consentAnalytics.loadConsent(force)
                .applyIoMainObservable()
                .subscribe(
                    { consents ->
                        ConsentAnalytics.applyConsent(consents)
                        consentCookies.value = consents
                    },
                    { error -> FirebaseCrashlytics.getInstance().recordException(error) }
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
