/*
 * Bundles a barcode analyzer with the aspect ratio, camera type and rotation it is set up for.
 */
package app.pago.bills.domain.models.camera

import app.barcode.BarcodeImageAnalyzer

data class ScanDependencies(
    val imageAnalyzerUseCase: BarcodeImageAnalyzer,
    val aspectRatio: Int,
    val cameraType: CameraType,
    val rotation: Int,
) {
    // The analyzer is left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other type is never equal.
        if (other !is ScanDependencies) return false
        return aspectRatio == other.aspectRatio && cameraType == other.cameraType &&
            rotation == other.rotation
    }
}
