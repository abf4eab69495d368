package app.rules

/**
 * The remote feature switches of the current country, as the dashboard reads them. Every switch is
 * off until a config is loaded into [SessionRegistry.config].
 */
class FeatureConfig(
    val inAppUpdateEnabled: Boolean? = null,
    val snowfallEnabled: Boolean? = null,
    val inboxBadge: Boolean? = null,
    val walletFeature: WalletFeature? = null,
    private val notificationUpdatesEnabled: Boolean? = null,
    /** Whether the support-us screen offers its rate-the-app row; shown when no config says no. */
    val enabled: Boolean? = null,
) {
    fun isNotificationUpdatesEnabled(): Boolean = notificationUpdatesEnabled == true

    /** Whether the wallet may be offered in this country. */
    class WalletFeature(val enabled: Boolean? = null)
}
