/*
 * Holds end-gratuity entry data, which is eligible when paymentsMade exceeds 4 (5 qualifies, 4
 * alone does not) or any premium provider is listed.
 */
package freemium

data class EndGratuityCampaignEntryState(val paymentsMade: Int, val premiumProviders: List<String>) {
    val isEligible: Boolean = paymentsMade > 4 || premiumProviders.isNotEmpty()
}
