/*
 * Couples the ML Kit barcodes found in a scan with that scan's metadata.
 */
package app.pago.bills.domain.models.camera

import com.google.mlkit.vision.barcode.common.Barcode

data class ScanResultWithMetadata(
    val metadata: ScanResultMetadata,
    val barcodes: List<Barcode>,
)
