package app.onboarding

import android.app.Application
import app.analytics.ConsentAnalytics
import app.auth.ServiceHolder
import app.events.SingleLiveEvent
import app.listeners3.UserProfile2
import app.reactive.DisposableContainer
import app.repository.AuthRepositoryImpl
import app.repository.UserRepository
import app.rules.CountryConfigMapper
import app.secure.SessionDataStore
import app.galdenor.onboarding.ConsumerAdapter
import app.galdenor.onboarding.ProfileSaveAction
import app.ui.callbacks.ViewFactory
import app.ui2.BaseViewModel
import app.util5.AppUtils
import app.util5.PreferenceStateUtils

class OnboardingViewModel(
    private val application: Application,
    private val settingsStore: CountryConfigMapper,
    private val legalRepository: ConsentAnalytics,
    private val countryStore: ServiceHolder,
    private val countryApi: UserRepository,
    private val tracker: SessionDataStore,
    private val disposables: DisposableContainer
) : BaseViewModel(application) {

    /**
     * Each preference is stored under its quoted key. Null and false are the defaults until a
     * value is written.
     */
    private val availableCountries = PreferenceStateUtils.createPreference<String>(application, null, "AVAILABLE_COUNTRIES")
    private val selectedCountry = PreferenceStateUtils.createPreference<String>(application, null, "SELECTED_COUNTRY")
    private val selectedLanguagePreference = PreferenceStateUtils.createPreference<String>(application, null, "SELECTED_LANGUAGE")
    private val userSeenFirstOpenTutorialPreference = PreferenceStateUtils.createPreference(application, false, "GALDENOR_USER_SEEN_FIRST_OPEN_TUTORIAL")
    private val legalDocumentEvent = SingleLiveEvent<LegalDocument>()
    private val dismissEvent = SingleLiveEvent<Boolean>()
    private val loadingEvent = SingleLiveEvent<Any>()
    private val errorEvent = SingleLiveEvent<Any>()
    private val successEvent = SingleLiveEvent<Any>()

    // Values backed by the stored preferences above.
    private var appCountriesConfigJson: String? by availableCountries
    private var selectedCountryJson: String? by selectedCountry
    private var selectedLanguage: String? by selectedLanguagePreference
    private var userSeenFirstOpenTutorial: Boolean? by userSeenFirstOpenTutorialPreference

    /**
     * Only the paths "terms" and "gdpr" open a document; any other path, including an unknown one,
     * dismisses with true.
     */
    fun handleLegalLink(link: UserProfile2) {
        when (link.path()) {
            "terms" -> legalDocumentEvent.call(LegalDocument.TERMS)
            "gdpr" -> legalDocumentEvent.call(LegalDocument.GDPR)
            else -> dismissEvent.call(true)
        }
    }

    /**
     * Does nothing when no user profile is stored.
     */
    fun loadCountries() {
        val profile = AppUtils.loadUserProfile(application)
        profile?.let {
            // Throws ClassCastException if countryApi is any UserRepository other than
            // AuthRepositoryImpl.
            val countries = (countryApi as AuthRepositoryImpl).fetchCountries(it.getUpUuid())
            val onCountriesLoaded = SplashResultHandler(this, 10)
            val onProfileSaved = SplashResultHandler(this, 11)
            // The same failure handler goes to both the save action and the error consumer, so
            // failures from either path reach one place.
            val onFailure = SplashResultHandler(this, 12)
            val saveAction = ProfileSaveAction(application, onProfileSaved, onCountriesLoaded, false, onFailure)
            countries
                .subscribe(
                    ConsumerAdapter(saveAction, 5),
                    ConsumerAdapter(ViewFactory(onFailure, 5), 6)
                ).let(disposables::add)
        }
    }
}
