package app.freemium.domain

import app.pago.freemium.data.api.dto.PagoFreemiumCampaignInfo
import subscription.purchase.FreemiumCampaignRepository

/** Reads the gratuity campaign's details (null without a saved gratuity campaign). */
internal class CampaignInfoSource(private val repository: FreemiumCampaignRepository) {

    suspend fun fetchCampaigns(): PagoFreemiumCampaignInfo? = repository.fetchCampaignInfo()
}
