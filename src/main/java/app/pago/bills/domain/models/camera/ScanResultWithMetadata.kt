package app.pago.bills.domain.models.camera

import barcode.Barcode

data class ScanResultWithMetadata(
    val metadata: ScanResultMetadata,
    val barcodes: List<Barcode>,
)
