/*
 * Groups campaign features with a usage flag and a recommended subscription id.
 */
package app.pago.freemium.data.api.dto

internal data class PagoFreemiumCampaignInfo(
    val features: List<PagoFreemiumCampaignFeature>,
    val showUsage: Boolean,
    val recommendedSubscriptionId: Int
)
