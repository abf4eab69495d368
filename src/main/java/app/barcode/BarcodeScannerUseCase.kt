/*
 * Creates the ML Kit barcode scanner client on the first request and returns that same instance to
 * every later caller.
 */
package app.barcode

import app.pago.bills.domain.models.camera.CameraType
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning

class  BarcodeScannerUseCase(
    val cameraType: CameraType
) {
    /**
     * A Kotlin lazy block is synchronized by default, so concurrent first calls share one client.
     */
    private val barcodeScanner by lazy {
        BarcodeScanning.getClient()
    }

    fun getScanner(): BarcodeScanner {
        return barcodeScanner
    }
}
