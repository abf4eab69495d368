/*
 * Data for a provider sync success cell: an integer message and an icon URL.
 */
package app.pago.bills.domain.models.sync

data class SyncProviderSuccessCellModel(
    val message: Int,
    val iconUrl: String
)
