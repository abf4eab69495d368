/*
 * Maps a campaign payload from the API to the app's campaign model, turning its optional intro
 * screen into an intro model.
 */
package app.pago.freemium.data.api.dto

import app.pago.buffer.data.dto.IntroScreenDto
import app.freemium.PagoFreemiumCampaignModel as FreemiumCampaignModel
import model.PagoIntroModel as IntroModel

internal data class PagoFreemiumCampaignDto(
    val campaignId: Long,
    val displayAtShowTimes: Int,
    val screen: IntroScreenDto?,
    val forceSubscription: Boolean,
    val selectSubscription: Boolean
) {
    /**
     * The footer comes from the caller, not from any field of this payload.
     */
    fun toModel(
        footer: String
    ) : FreemiumCampaignModel {
        // The fields shift one slot: the screen's logo URL becomes the title, its title the
        // subtitle and its message the caption. Badge, message and link stay null, and a null
        // screen gives a null model screen.
        val screen = screen?.let { screen ->
            IntroModel(
                badge = null,
                title = screen.logoUrl,
                subtitle = screen.title,
                caption = screen.message,
                footer = footer,
                message = null,
                link = null
            )
        }
        // The other four fields pass through unchanged.
        return FreemiumCampaignModel(
            campaignId = campaignId,
            displayAtShowTimes = displayAtShowTimes,
            screen = screen,
            forceSubscription = forceSubscription,
            selectSubscription = selectSubscription
        )
    }
}
