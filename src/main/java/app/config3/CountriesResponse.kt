package app.config3

import com.google.gson.annotations.SerializedName

/**
 * The countries config: the countries the user may choose from, the PIN rules the app applies
 * when it opens (how often and after how long a PIN is asked for) and the remote feature switches
 * (each off while absent).
 */
data class CountriesResponse(
    @SerializedName("countries") val countries: List<CountryItemConfig> = emptyList(),
    @SerializedName("authentication_frequency_seconds") val authenticationFrequencySeconds: Long? = null,
    @SerializedName("pin_check_enabled") val pinCheckEnabled: Boolean = true,
    @SerializedName("session_timeout_seconds") private val sessionTimeoutSeconds: Long? = null,
    @SerializedName("pin_on_app_open_enabled") private val pinOnAppOpenEnabled: Boolean = true,
    @SerializedName("review_enabled") private val reviewEnabled: Boolean = false,
    @SerializedName("in_app_update_enabled") val inAppUpdateEnabled: Boolean? = null,
    @SerializedName("snowfall_enabled") val snowfallEnabled: Boolean? = null,
    @SerializedName("inbox_badge") val inboxBadge: Boolean? = null,
    @SerializedName("notification_updates_enabled") private val notificationUpdatesEnabled: Boolean? = null,
    /** Whether the support-us screen offers its rate-the-app row; shown when no config says no. */
    @SerializedName("enabled") val enabled: Boolean? = null
) {
    fun isNotificationUpdatesEnabled(): Boolean = notificationUpdatesEnabled == true

    /** Whether the store review prompt may be offered (ReviewPromptHelper). */
    fun reviewEnabled(): Boolean = reviewEnabled

    fun getSessionTimeoutSeconds(): Long? = sessionTimeoutSeconds

    fun isPinOnAppOpenEnabled(): Boolean = pinOnAppOpenEnabled
}
