package tasks

import app.config3.CountriesResponse
import app.rules.CountryConfigMapper
import io.reactivex.rxjava3.core.SingleSource
import java.util.concurrent.Callable

/**
 * The first start step: asks the server for the countries the app serves (with their settings).
 * kind is kept as the callers give it.
 */
class SettingsTask(val settingsStore: CountryConfigMapper, val kind: Int) : Callable<SingleSource<CountriesResponse>> {

    companion object {
        /**
         * No caller names the countries address; it is taken relative to the API's base URL.
         */
        const val COUNTRIES_PATH = "config/v1/countries"
    }

    override fun call(): SingleSource<CountriesResponse> {
        return settingsStore.backendApi.getDynamicUrl(COUNTRIES_PATH)
    }
}
