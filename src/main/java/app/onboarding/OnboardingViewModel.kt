/*
 * Keeps onboarding state in stored preferences that are read and written through delegated
 * properties, and reports outcomes to the UI through single-fire live events. handleLegalLink
 * routes a link to a legal document or a dismissal. loadCountries fetches data for the saved user
 * profile, then routes success, profile saving and failure to SplashResultHandler with codes 10,
 * 11 and 12. Its subscription goes into the shared CompositeDisposable.
 */
package app.onboarding

import android.app.Application
import app.analytics.ConsentAnalytics
import app.auth.ServiceHolder
import app.livedata.SingleLiveEvent
import app.listeners3.UserProfile2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.reflect.KProperty
import repository.AuthRepositoryImpl
import repository.UserRepository
import app.rules.CountryConfigMapper
import app.secure.SessionDataStore
import consumers.ConsumerAdapter
import app.galdenor.onboarding.ProfileSaveAction
import app.ui.callbacks.ViewFactory
import app.ui2.BaseViewModel
import app.util5.AppUtils
import app.util5.PreferenceStateUtils

class OnboardingViewModel(
    private val application: Application,
    val settingsStore: CountryConfigMapper,
    val legalRepository: ConsentAnalytics,
    val authRepository: ServiceHolder,
    val countryApi: UserRepository,
    val securePrefs: SessionDataStore,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    companion object {
        /**
         * The stored preferences in declaration order: countries JSON, selected country JSON,
         * selected language, first-open tutorial seen. The splash steps read and write them
         * through their delegates with these.
         */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(
            OnboardingViewModel::appCountriesConfigJson,
            OnboardingViewModel::selectedCountryJson,
            OnboardingViewModel::selectedLanguage,
            OnboardingViewModel::userSeenFirstOpenTutorial,
        )
    }

    val context: Application get() = application

    val availableCountries = PreferenceStateUtils.createPreference<String>(application, null, "AVAILABLE_COUNTRIES")
    val selectedCountry = PreferenceStateUtils.createPreference<String>(application, null, "SELECTED_COUNTRY")
    val selectedLanguagePreference = PreferenceStateUtils.createPreference<String>(application, null, "SELECTED_LANGUAGE")
    /**
     * Only this preference has a non-null default, false; the other three start as null.
     */
    val userSeenFirstOpenTutorialPreference = PreferenceStateUtils.createPreference(application, false, "GALDENOR_USER_SEEN_FIRST_OPEN_TUTORIAL")
    val legalDocumentEvent = SingleLiveEvent<LegalDocument>()
    val dismissEvent = SingleLiveEvent<Boolean>()
    val maintenanceEvent = SingleLiveEvent<Any>()
    val errorEvent = SingleLiveEvent<Any>()
    val successEvent = SingleLiveEvent<Any>()

    // Values backed by the stored preferences above.
    private var appCountriesConfigJson: String? by availableCountries
    private var selectedCountryJson: String? by selectedCountry
    private var selectedLanguage: String? by selectedLanguagePreference
    private var userSeenFirstOpenTutorial: Boolean? by userSeenFirstOpenTutorialPreference

    /**
     * Only "terms" and "gdpr" open a document. Any other value posts a dismissal instead.
     */
    fun handleLegalLink(link: UserProfile2) {
        when (link.legal) {
            "terms" -> legalDocumentEvent.postValue(LegalDocument.TERMS)
            "gdpr" -> legalDocumentEvent.postValue(LegalDocument.GDPR)
            else -> dismissEvent.postValue(true)
        }
    }

    fun loadCountries() {
        // Without a stored profile nothing is fetched and no event is posted.
        val profile = AppUtils.loadUserProfile(application)
        profile?.let {
            // The cast throws ClassCastException if countryApi is any UserRepository other than
            // AuthRepositoryImpl.
            val countries = (countryApi as AuthRepositoryImpl).fetchUserProfile(it.upUuid)
            // Each callback builds a new SplashResultHandler on this view model and differs only
            // in its code. The same onFailure serves both the save action and the error consumer.
            val onCountriesLoaded: (UserProfile2?) -> Unit = { SplashResultHandler(this, 10).invoke(it) }
            val onProfileSaved: (UserProfile2?) -> Unit = { SplashResultHandler(this, 11).invoke(it) }
            val onFailure: (Any?) -> Unit = { SplashResultHandler(this, 12).invoke(it) }
            // The saved-profile callback comes before the countries-loaded callback in this
            // argument list, so swapping them would swap codes 11 and 10.
            val saveAction = ProfileSaveAction(application, onProfileSaved, onCountriesLoaded, false, onFailure)
            // Adding the returned Disposable to disposables lets clearing that container cancel a
            // pending fetch.
            countries
                .subscribe(
                    ConsumerAdapter(saveAction, 5),
                    ConsumerAdapter(ViewFactory(onFailure, 5), 6)
                ).let(disposables::add)
        }
    }
}
