/*
 * Fetches freemium campaigns and remembers one campaign id in UserExtraInfoManager so that
 * fetchCampaignInfo can later load that campaign's details. fetchCampaignInfo depends on
 * fetchCampaigns having saved the id first; until then it returns null without calling the api.
 * Both methods turn Error and Loading results into an empty list or null instead of passing them
 * on.
 */
package subscription.purchase

import api2.CampaignApi
import app.pago.core.sdkApi.PagoResult
import app.pago.freemium.data.api.dto.PagoFreemiumCampaignDto
import app.pago.freemium.data.api.dto.PagoFreemiumCampaignInfo
import app.pago.networking.getPagoResponse
import extrainfo.UserExtraInfoManager

class FreemiumCampaignRepository(
    private val api: CampaignApi,
    private val preferences: UserExtraInfoManager,
) {
    
    internal suspend fun fetchCampaigns(): List<PagoFreemiumCampaignDto> {
        return when (
            val result = api.fetchCampaigns().getPagoResponse()
        ) {
            is PagoResult.Success -> {
                val campaigns = result.data
                // The first campaign that does not select a subscription is remembered as the gratuity one
                val gratuity = campaigns.firstOrNull { !it.selectSubscription }
                // When no campaign qualifies, nothing is written, so any id saved by an earlier
                // call stays in place.
                gratuity?.let {
                    preferences.saveExtraInfo("FREEMIUM_GRATUITY_CAMPAIGN_ID", it.campaignId.toString())
                }
                campaigns
            }
            is PagoResult.Error,
            is PagoResult.Loading -> emptyList()
        }
    }
    
    internal suspend fun fetchCampaignInfo(): PagoFreemiumCampaignInfo? {
        val id = preferences.getExtraInfoString("FREEMIUM_GRATUITY_CAMPAIGN_ID")
            ?: return null
        return when (
            val result = api.fetchCampaign(id).getPagoResponse()
        ) {
            is PagoResult.Success -> result.data
            is PagoResult.Error,
            is PagoResult.Loading -> null
        }
    }
}
