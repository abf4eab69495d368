package app.freemium

/** A freemium campaign (its id, how often its screen shows, whether it forces or selects a plan). */
typealias FreemiumCampaignModel = PagoFreemiumCampaignModel
