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
) {
    /** The campaign's id, as the bills main screen reads it. */
    val id: Long
        get() = campaignId

    /** The screen shown when the campaign's views are used up (its intro screen). */
    val campaignEnd: PagoIntroModel?
        get() = screen

    /** How many times the campaign's screen is shown before it ends. */
    val maxViewCounter: Int
        get() = displayAtShowTimes
}
