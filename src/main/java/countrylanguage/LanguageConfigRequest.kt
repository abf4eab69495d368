package countrylanguage

import app.config3.AppConfig2
import app.rules.CountryConfigMapper
import app.rules.SessionRegistry
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * One language's app configuration for the selected country, fetched when subscribed (the
 * Supplier behind Single.defer). It answers the pair (languageCode, config) that RuleFileLoader
 * keeps in SessionRegistry.sessions under the language.
 */
class LanguageConfigRequest(
    private val languageCode: String,
    private val mapper: CountryConfigMapper,
    private val countryCode: String?,
) : Supplier<SingleSource<Pair<String, AppConfig2>>> {

    override fun get(): SingleSource<Pair<String, AppConfig2>> {
        // The config host is named after the country and the language, e.g. "ro-en".
        val environment = "${countryCode.orEmpty().lowercase()}-$languageCode"
        // A selected country that names its own config host is asked there instead.
        val configUrl = SessionRegistry.countryItemConfig?.configUrl
        val config = if (configUrl.isNullOrEmpty()) mapper.backendApi.getRemoteConfig(environment)
            else mapper.backendApi.getRemoteConfigAt("$configUrl/$environment/sun/config.json")
        return config.map { Pair(languageCode, it) }
    }
}
