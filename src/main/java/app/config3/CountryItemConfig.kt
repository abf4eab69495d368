package app.config3

import com.google.gson.annotations.SerializedName

/**
 * One country the app serves, from the countries config: its code ("ro", "md" ...), the
 * country code sent with the language config requests, its name, the languages it offers and the
 * base URL of its API. Stored as JSON under SELECTED_COUNTRY once chosen. A country that names its
 * own config and bills hosts (a server on this machine) has them asked in place of the default ones.
 */
data class CountryItemConfig(
    @SerializedName("code") val code: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("language_codes") val languageCodes: List<String> = emptyList(),
    @SerializedName("base_url") val baseUrl: String? = null,
    @SerializedName("config_url") val configUrl: String? = null,
    @SerializedName("bills_url") val billsUrl: String? = null
)
