package app.freemium

import model.PagoIntroModel

/**
 * Plain value holder; equality, hashCode and copy cover all five fields.
 */
data class PagoFreemiumCampaignModel(
    val campaignId: Long,
    val displayAtShowTimes: Int,
    val screen: PagoIntroModel?,
    val forceSubscription: Boolean,
    val selectSubscription: Boolean
)
