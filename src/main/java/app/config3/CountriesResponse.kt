package app.config3

import com.google.gson.annotations.SerializedName

/**
 * The countries config: the countries the user may choose from, and the PIN rules the app applies
 * when it opens (how often and after how long a PIN is asked for).
 */
data class CountriesResponse(
    @SerializedName("countries") val countries: List<CountryItemConfig> = emptyList(),
    @SerializedName("authentication_frequency_seconds") val authenticationFrequencySeconds: Long? = null,
    @SerializedName("pin_check_enabled") val pinCheckEnabled: Boolean = true,
    @SerializedName("session_timeout_seconds") private val sessionTimeoutSeconds: Long? = null,
    @SerializedName("pin_on_app_open_enabled") private val pinOnAppOpenEnabled: Boolean = true,
    @SerializedName("review_enabled") private val reviewEnabled: Boolean = false
) {
    /** Whether the store review prompt may be offered (ReviewPromptHelper). */
    fun reviewEnabled(): Boolean = reviewEnabled

    fun getSessionTimeoutSeconds(): Long? = sessionTimeoutSeconds

    fun isPinOnAppOpenEnabled(): Boolean = pinOnAppOpenEnabled
}
