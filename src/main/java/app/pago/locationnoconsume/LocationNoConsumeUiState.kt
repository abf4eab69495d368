/*
 * The username and provider logo URL the screen shows.
 */
package app.pago.locationnoconsume

data class LocationNoConsumeUiState(
    val username: String,
    val providerLogoUrl: String,
)
