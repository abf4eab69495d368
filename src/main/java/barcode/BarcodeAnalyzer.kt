package barcode

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

/**
 * Reads codes from the live camera frames. A frame with a code goes to [onBarcode], which then
 * owns (and closes) the frame; after [maxScans] frames without a code, [onMaximumScans] gets true
 * once.
 */
class BarcodeAnalyzer(
    private val maxScans: Int,
    private val onMaximumScans: (Boolean) -> Unit,
    private val onBarcode: (String, ImageProxy) -> Unit
) : ImageAnalysis.Analyzer {

    private val scanner by lazy { BarcodeScanning.getClient() }
    private var framesWithoutCode = 0

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val image = imageProxy.image
        if (image == null) {
            imageProxy.close()
            return
        }
        scanner.process(InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees))
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { barcodes ->
                val code = barcodes.firstNotNullOfOrNull { it.rawValue }
                if (code != null) {
                    framesWithoutCode = 0
                    onBarcode(code, imageProxy)
                } else {
                    imageProxy.close()
                    framesWithoutCode++
                    if (framesWithoutCode == maxScans) {
                        onMaximumScans(true)
                    }
                }
            }
            .addOnFailureListener(TaskExecutors.MAIN_THREAD) { imageProxy.close() }
    }
}
