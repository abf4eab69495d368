/*
 * Holds only the campaign id for buying a subscription through a campaign.
 */
package app.pago.freemium.data.api.dto

data class BuySubscriptionForCampaignDto(
    val campaignId: Long
)
