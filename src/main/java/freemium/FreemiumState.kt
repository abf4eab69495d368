/*
 * Immutable snapshot of freemium screen settings; FreemiumStateLoader changes it by copying with
 * only the affected fields replaced.
 */
package freemium

data class FreemiumState(
    val initialSubscriptionId: Int?,
    val indexOfPremiumSubscription: Int?,
    val showCustomLoading: Boolean,
    val showLaterButtonForSubscriptions: Boolean,
    val endGratuityCampaignEntryState: EndGratuityCampaignEntryState?
)
