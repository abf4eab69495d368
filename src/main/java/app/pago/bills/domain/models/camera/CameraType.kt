package app.pago.bills.domain.models.camera

// ML Kit barcode format bit masks
fun CameraType.getMLKitFormat(): Int {
    // Any other camera type falls to 0, a mask with no format bit set.
    return when (this) {
        CameraType.QR -> 4352
        CameraType.BARCODE -> 3839
        else -> 0
    }
}

/**
 * What the bill camera is set up for: reading QR codes, reading bar codes, reading either, or
 * taking a picture of the bill.
 */
enum class CameraType {
    QR,
    BARCODE,
    ALL_ANALYZER,
    CAPTURE
}
