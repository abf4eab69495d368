package app.payload

/**
 * What a subscription tier change is asked for (ShownDialogHost builds it from the change-tier
 * dialog): whether the user moves to a lower plan, and whether a gratuity campaign is ending.
 */
data class Payload(
    val isDowngrading: Boolean,
    val endingCampaign: Boolean,
)
