/*
 * Inputs for one account submit: provider, URI, fields, mode.
 */
package app.pago.syncdialog

data class SyncAccountUseCaseOptions(
    val providerId: Long,
    val providerUri: String,
    val fields: Map<String, String>,
    val mode: SyncMode,
)
