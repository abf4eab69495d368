/*
 * Names one campaign feature by key, with its list of string values.
 */
package app.pago.freemium.data.api.dto

internal data class PagoFreemiumCampaignFeature(
    val key: String,
    val values: List<String>
)
