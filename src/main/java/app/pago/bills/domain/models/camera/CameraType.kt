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
