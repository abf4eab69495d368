/*
 * Records the country and the chosen language in SessionRegistry and empties the stored sessions.
 * It then wraps one LanguageConfigRequest per language code into a RuleFileLoader, which the
 * returned ObservableMapper holds.
 */
package app.rules

import api.BackendApi
import app.config3.CountryItemConfig
import app.imaging.ObservableMapper
import countrylanguage.LanguageConfigRequest

class CountryConfigMapper(@JvmField val backendApi: BackendApi) {

    fun load(countryItemConfig: CountryItemConfig, selectedLanguage: String?): ObservableMapper {
        SessionRegistry.countryItemConfig = countryItemConfig
        SessionRegistry.currentKey = selectedLanguage
        // The sessions are cleared before the new requests are built. An empty languageCodes list
        // yields an empty sources list.
        SessionRegistry.sessions.clear()
        val sources = ArrayList<Any?>()
        // One request per language offered for the country.
        for (languageCode in countryItemConfig.languageCodes) {
            val countryCode = countryItemConfig.countryCode
            val request = LanguageConfigRequest(languageCode, this, countryCode)
            sources.add(ObservableMapper(request, 1))
        }
        val loader = RuleFileLoader(sources)
        return ObservableMapper(loader, 1)
    }
}
