package app.freemium.campaign

/** A freemium campaign, as the bills main screen names it. */
typealias FreemiumCampaign = app.freemium.PagoFreemiumCampaignModel
