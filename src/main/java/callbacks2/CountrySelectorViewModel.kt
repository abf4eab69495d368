/*
 * Holds the country list and the user's choice for the selector screen. The list is read from a
 * stored JSON preference, and the choice is saved back to preferences. loadCountries turns the
 * stored list into wrappers whose checked flag comes from selectedCountry. loadCountryItems saves
 * the choice, loads it through CountryConfigMapper, then restarts Koin and raises loadState.
 */
package callbacks2

import android.app.Application

import androidx.lifecycle.MutableLiveData

import app.ui2.BaseViewModel

import com.jalvedex.ro.solde.App
import com.google.gson.Gson
import com.upromania.galdenor.R

import app.livedata.SingleLiveEvent

import app.config3.CountriesResponse

import app.rules.CountryConfigMapper

import io.reactivex.rxjava3.disposables.CompositeDisposable

import app.util5.PreferenceStateUtils


class CountrySelectorViewModel(
    val app: Application,
    private val repository: CountryConfigMapper,
    private val disposables: CompositeDisposable
) : BaseViewModel(app) {

    /**
     * Cached after the first successful parse, so later calls to loadCountries skip Gson.
     */
    private var availableCountries: CountriesResponse? = null
    private var availableCountriesJson: String? by PreferenceStateUtils.createPreference(
        app,
        null,
        "AVAILABLE_COUNTRIES"
    )

    var selectedCountry: AppCountryWrapper? = null
    private var selectedCountryJson: String? by PreferenceStateUtils.createPreference(
        app,
        null,
        "SELECTED_COUNTRY"
    )

    private var selectedCountryId: String? by PreferenceStateUtils.createPreference(
        app,
        null,
        "SELECTED_COUNTRY_ID"
    )

    private var selectedLanguage: String? by PreferenceStateUtils.createPreference(
        app,
        null,
        "SELECTED_LANGUAGE"
    )

    val loadState = SingleLiveEvent<Boolean>()

    val countries = MutableLiveData<List<AppCountryWrapper>>()

    fun loadCountries() {
        if (availableCountries == null) {
            // A null stored string makes Gson return null, which leaves the cache empty and
            // countries unemitted, so the parse is retried on the next call.
            availableCountries =
                Gson().fromJson(availableCountriesJson, CountriesResponse::class.java)
        }
        availableCountries?.let { response ->
            countries.setValue(response.countries.map {
                // A row is checked when its config equals the selected wrapper's config; with
                // nothing selected, every row is unchecked.
                AppCountryWrapper(
                    it,
                    it == selectedCountry?.countryItemConfig
                )
            })
        }
    }

    fun loadCountryItems() {
        if (selectedCountry != null) {
            selectedCountryJson = Gson().toJson(selectedCountry?.countryItemConfig)
            selectedCountryId = selectedCountry?.countryItemConfig?.code
            // An existing language is kept; only an unset one is filled from the language string
            // resource.
            if (selectedLanguage == null) {
                selectedLanguage = app.getString(R.string.language)
            }
            // Success and error take the same path: Koin is released and started again, then
            // loadState fires, so the screen navigates either way.
            disposables.add(
                repository.load(
                    selectedCountry!!.countryItemConfig,
                    selectedLanguage!!
                ).subscribe(
                    { _: Any ->
                        App.releaseKoin(app)
                        App.initKoin(app)
                        loadState.setValue(true)
                    },
                    { _: Throwable ->
                        App.releaseKoin(app)
                        App.initKoin(app)
                        loadState.setValue(true)
                    }
                )
            )
        }
    }
}
