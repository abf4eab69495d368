/*
 * Pairs a Double luminosity value with a String label for a scan.
 */
package app.pago.bills.domain.models.camera

data class ScanResultMetadata(
    val luminosity: Double,
    val label: String,
)
